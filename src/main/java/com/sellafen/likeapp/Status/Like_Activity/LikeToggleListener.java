/*
 * Toggles the liked state of the video shown on the player screen and swaps the like button's icon
 * to match.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.view.View;

import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.core.utils.LikeManager;

class LikeToggleListener implements View.OnClickListener {
    final Like_Video_Playing playerScreen;

    LikeToggleListener(Like_Video_Playing playerScreen) {
        this.playerScreen = playerScreen;
    }

    @Override
    public void onClick(View v) {
        // toggleLike returns the new state: true shows the filled like icon and false the unlike
        // icon. The item is looked up through the player's currentPosition, not through the
        // clicked view.
        if (LikeManager.getInstance().toggleLike(playerScreen.videoList.get(playerScreen.currentPosition), playerScreen.activity)) {
            playerScreen.likeButton.setImageResource(R.drawable.ic_like);
        } else {
            playerScreen.likeButton.setImageResource(R.drawable.ic_unlike);
        }
    }
}
