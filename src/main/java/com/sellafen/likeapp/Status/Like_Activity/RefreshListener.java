/*
 * Passes each swipe-to-refresh gesture on the main screen to its refreshContent method.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final Like_Main mainScreen;

    RefreshListener(Like_Main mainActivity) {
        mainScreen = mainActivity;
    }

    @Override
    public final void onRefresh() {
        mainScreen.refreshContent();
    }
}
