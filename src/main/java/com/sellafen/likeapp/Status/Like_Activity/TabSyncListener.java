/*
 * Keeps the downloaded-status pager on the tab the user picks: selecting a tab moves the pager to
 * the same index. Reselect and unselect events are ignored.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import com.google.android.material.tabs.TabLayout;

class TabSyncListener implements TabLayout.OnTabSelectedListener {
    final Like_Downloaded_Status downloadedScreen;

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    TabSyncListener(Like_Downloaded_Status downloadedScreen) {
        this.downloadedScreen = downloadedScreen;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // viewPager is read at each selection, so the screen must set it before the first tab
        // event.
        downloadedScreen.viewPager.setCurrentItem(tab.getPosition());
    }
}
