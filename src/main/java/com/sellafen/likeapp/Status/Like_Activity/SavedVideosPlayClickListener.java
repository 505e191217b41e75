/*
 * Holds the screen it was built with and calls that screen's onBackPressed on every click,
 * whichever view the listener is attached to.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.view.View;

/**
 * Sends clicks to the saved-videos screen's back handling.
 */
class SavedVideosPlayClickListener implements View.OnClickListener {
    final Like_Saved_Videos playScreen;

    SavedVideosPlayClickListener(Like_Saved_Videos playScreen) {
        this.playScreen = playScreen;
    }

    @Override
    public final void onClick(View v) {
        playScreen.onBackPressed();
    }
}
