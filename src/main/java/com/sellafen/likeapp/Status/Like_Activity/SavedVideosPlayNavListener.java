/*
 * Forwards bottom-navigation selections to the saved-videos play screen, with the video path
 * captured when the listener was created. The returned boolean decides whether
 * BottomNavigationView shows the item as selected.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

class SavedVideosPlayNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final Like_Saved_Videos playScreen;
    final String videoPath;
    private final String videoKey;

    SavedVideosPlayNavListener(Like_Saved_Videos playScreen, String pathAtIndex) {
        this.playScreen = playScreen;
        videoPath = pathAtIndex;
        videoKey = pathAtIndex;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        return playScreen.onNavItemSelected(videoKey, item);
    }
}
