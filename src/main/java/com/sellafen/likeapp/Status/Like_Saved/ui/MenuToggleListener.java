/*
 * A click on the floating action menu itself closes it with animation when it is open. A click on
 * a closed menu does nothing.
 */
package com.sellafen.likeapp.Status.Like_Saved.ui;

import android.view.View;

/**
 * OnClickListener for the FAB action menu.
 */
class MenuToggleListener implements View.OnClickListener {

    final Like_SavedPlayerActivity activity;

    MenuToggleListener(Like_SavedPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.actionMenu.isOpened()) {
            activity.actionMenu.close(true);
        }
    }
}
