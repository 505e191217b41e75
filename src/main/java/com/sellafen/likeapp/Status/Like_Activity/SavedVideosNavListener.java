/*
 * Passes each bottom-navigation selection to the saved-videos screen, together with the video path
 * fixed at construction. The screen's boolean answer is returned unchanged, and
 * BottomNavigationView uses it to decide whether to mark the item selected.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

class SavedVideosNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final Like_Saved_Videos videosScreen;
    final String videoPath;
    private final String videoKey;

    SavedVideosNavListener(Like_Saved_Videos videosScreen, String pathAtIndex) {
        this.videosScreen = videosScreen;
        videoPath = pathAtIndex;
        videoKey = pathAtIndex;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        return videosScreen.onNavItemSelected(videoKey, item);
    }
}
