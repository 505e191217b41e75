/*
 * Opens the image preview screen for the tapped thumbnail, passing its path under the extra key
 * iamge, which the receiving screen must read exactly as spelled.
 */
package com.sellafen.likeapp.adapter;

import android.content.Intent;
import android.view.View;

import com.sellafen.likeapp.Status.Like_Activity.Like_Saved_ImagePreview;

class SavedImagePreviewClickListener implements View.OnClickListener {
    final SavedImageAdapter adapter;
    final int position;

    SavedImagePreviewClickListener(SavedImageAdapter savedImageAdapter, int i) {
        this.adapter = savedImageAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The path is read from the adapter's list at click time, using the position fixed at bind
        // time.
        this.adapter.activity.startActivity(new Intent(this.adapter.activity, Like_Saved_ImagePreview.class).putExtra("iamge",
                this.adapter.items.get(this.position).getPath()));
    }
}
