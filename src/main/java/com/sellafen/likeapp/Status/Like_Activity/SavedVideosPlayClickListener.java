package com.sellafen.likeapp.Status.Like_Activity;

import android.view.View;

/**
 * Passes clicks with the clicked view to the play screen's onBindViewClick.
 */
class SavedVideosPlayClickListener implements View.OnClickListener {
    final Like_Saved_VideosPlay playScreen;

    SavedVideosPlayClickListener(Like_Saved_VideosPlay activity_saved_videosPlay) {
        playScreen = activity_saved_videosPlay;
    }

    @Override
    public final void onClick(View v) {
        playScreen.onBindViewClick(v);
    }
}
