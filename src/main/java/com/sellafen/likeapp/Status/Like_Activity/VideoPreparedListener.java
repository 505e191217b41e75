package com.sellafen.likeapp.Status.Like_Activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

/**
 * Once the video is ready, hides the spinner and fades the image held in the field named
 * videoView.
 */
class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final Like_Video_Playing playerScreen;
    final ImageView videoView;

    VideoPreparedListener(Like_Video_Playing activity_video_playingViewPager, ImageView imageView) {
        playerScreen = activity_video_playingViewPager;
        videoView = imageView;
    }

    @Override
    public void onPrepared(MediaPlayer videoPrepared) {
        // A failure while hiding the loading UI is printed and ignored.
        try {
            playerScreen.progressLayout.setVisibility(View.GONE);
            videoView.animate().alpha(0f).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
