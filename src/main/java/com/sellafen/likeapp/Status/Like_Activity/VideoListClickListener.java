package com.sellafen.likeapp.Status.Like_Activity;

import android.view.View;

/**
 * Passes clicks with the clicked view to the list screen's onBackClick.
 */
class VideoListClickListener implements View.OnClickListener {
    final Like_VideoList listScreen;

    VideoListClickListener(Like_VideoList listScreen) {
        this.listScreen = listScreen;
    }

    @Override
    public final void onClick(View v) {
        listScreen.onBackClick(v);
    }
}
