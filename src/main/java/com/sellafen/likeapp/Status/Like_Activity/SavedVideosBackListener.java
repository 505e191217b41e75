/*
 * Routes a click on its view to the saved-videos screen's onBackPressed, giving an on-screen
 * button the same effect as the back key.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.view.View;

class SavedVideosBackListener implements View.OnClickListener {
    final Like_Saved_Videos videosScreen;

    SavedVideosBackListener(Like_Saved_Videos videosScreen) {
        this.videosScreen = videosScreen;
    }

    @Override
    public void onClick(View v) {
        videosScreen.onBackPressed();
    }
}
