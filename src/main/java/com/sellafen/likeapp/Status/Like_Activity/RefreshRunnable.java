/*
 * When run, stops the main screen's refresh spinner and then reloads its video grid.
 */
package com.sellafen.likeapp.Status.Like_Activity;

class RefreshRunnable implements Runnable {
    final Like_Main mainScreen;

    RefreshRunnable(Like_Main mainActivity) {
        mainScreen = mainActivity;
    }

    @Override
    public void run() {
        mainScreen.swipeRefresh.setRefreshing(false);
        mainScreen.refreshVideoGrid();
    }
}
