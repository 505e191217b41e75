package com.sellafen.likeapp.Status.Like_Activity;

import android.view.View;

/**
 * Passes clicks with the clicked view to the list screen's onBindViewClick.
 */
class VideoListClickListener implements View.OnClickListener {
    final Like_VideoList listScreen;

    VideoListClickListener(Like_VideoList activity_videoList) {
        listScreen = activity_videoList;
    }

    @Override
    public final void onClick(View v) {
        listScreen.onBackClick(v);
    }
}
