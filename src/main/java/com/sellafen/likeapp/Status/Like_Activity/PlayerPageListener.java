/*
 * Connects the player's page events to Like_Video_Playing. The initial layout and each settled
 * page bind and start the current video, and focus changes stop an attached page. Each selection
 * also refreshes the like icon.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.os.Build;
import android.util.Log;
import android.view.View;

import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.Status.Viewpager.PageChangeListener;
import com.sellafen.likeapp.core.utils.LikeManager;

class PlayerPageListener implements PageChangeListener {
    final Like_Video_Playing playerScreen;

    PlayerPageListener(Like_Video_Playing playerScreen) {
        this.playerScreen = playerScreen;
    }

    @Override
    public void onInitComplete() {
        Log.e("ViewPagerActivity", "onInitComplete");

        // Binding is skipped below API 17, so on those versions no page is started from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            playerScreen.bindVideoItem(0);
        }
    }

    @Override
    public void onFocusChanged(boolean isFocused, int position) {
        // Focused stops the first attached child view and unfocused stops the second; the position
        // argument is not passed on.
        playerScreen.stopVideoAt(isFocused ? 0 : 1);
    }

    @Override
    public void onPageSelected(int pos, boolean isLast) {
        playerScreen.progressLayout.setVisibility(View.VISIBLE);
        // bindVideoItem reads currentPosition, so it is set to pos first.
        playerScreen.currentPosition = pos;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            playerScreen.bindVideoItem(0);
        }
        // The icon reflects LikeManager's stored state for the newly selected item, read afresh on
        // each selection.
        if (LikeManager.getInstance().isLiked(playerScreen.videoList.get(pos), playerScreen.activity)) {
            playerScreen.likeButton.setImageResource(R.drawable.ic_like);
        } else {
            playerScreen.likeButton.setImageResource(R.drawable.ic_unlike);
        }
    }
}
