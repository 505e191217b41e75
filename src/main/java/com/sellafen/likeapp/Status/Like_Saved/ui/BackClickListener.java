/*
 * Sends a click on the navigation button to the list activity's onBackPressed, which closes it
 * with a fade.
 */
package com.sellafen.likeapp.Status.Like_Saved.ui;

import android.view.View;

/**
 * OnClickListener used for the back/menu navigation button.
 */
class BackClickListener implements View.OnClickListener {

    final Like_SavedListActivity activity;

    BackClickListener(Like_SavedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
