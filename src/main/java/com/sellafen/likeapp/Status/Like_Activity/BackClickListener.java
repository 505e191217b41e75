/*
 * Forwards a click on whatever view it is attached to into the category video list screen's
 * onBackPressed, as if the back key were pressed.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final Like_Category_VideoList categoryScreen;

    BackClickListener(Like_Category_VideoList categoryScreen) {
        this.categoryScreen = categoryScreen;
    }

    @Override
    public void onClick(View v) {
        categoryScreen.onBackPressed();
    }
}
