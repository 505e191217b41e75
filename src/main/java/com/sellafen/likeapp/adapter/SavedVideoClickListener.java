/*
 * Opens the saved video screen for the tapped thumbnail, passing the item's path under dataKey,
 * the same key VideoOpenListener uses when it opens that screen.
 */
package com.sellafen.likeapp.adapter;

import android.content.Intent;
import android.view.View;

import com.sellafen.likeapp.Status.Like_Activity.Like_Saved_Videos;

class SavedVideoClickListener implements View.OnClickListener {
    final SavedVideoAdapter adapter;
    final int position;

    SavedVideoClickListener(SavedVideoAdapter savedVideoAdapter, int i) {
        this.adapter = savedVideoAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.activity.startActivity(new Intent(this.adapter.activity, Like_Saved_Videos.class).putExtra("dataKey",
                this.adapter.items.get(this.position).getPath()));
    }
}
