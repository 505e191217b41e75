/*
 * Opens the saved image screen for one tapped cell, passing the item's path, name and Uri string
 * as the extras imagePath, name and uri.
 */
package com.sellafen.likeapp.adapter;

import android.content.Intent;
import android.view.View;

import com.sellafen.likeapp.Status.Like_Activity.Like_Saved_Image;
import com.sellafen.likeapp.content.model.SavedImageItem;

class SavedImageOpenListener implements View.OnClickListener {
    final ImageStatusAdapter adapter;
    final SavedImageItem item;
    final int position;

    SavedImageOpenListener(ImageStatusAdapter imageStatusAdapter, int i, SavedImageItem savedImageItem) {
        this.adapter = imageStatusAdapter;
        this.position = i;
        this.item = savedImageItem;
    }

    @Override
    public void onClick(View view) {
        // The path is looked up by position in the adapter's current list, while name and Uri come
        // from the item captured at bind time, so both must still refer to the same entry.
        String imagePath = this.adapter.items.get(this.position).getPath();
        String name = this.item.getName();
        String uri = this.item.getUri().toString();
        Intent intent = new Intent(this.adapter.context, Like_Saved_Image.class);
        intent.putExtra("imagePath", imagePath);
        intent.putExtra("name", name);
        intent.putExtra("uri", uri);
        this.adapter.context.startActivity(intent);
    }
}
