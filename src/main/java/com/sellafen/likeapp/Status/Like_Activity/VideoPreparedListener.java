/*
 * The VideoView calls this once its media is prepared, and it ends the loading state for the page
 * bound in bindVideoItem. A new instance is installed on every bind and replaces the previous one.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

/**
 * Once the video is ready, hides the spinner and fades out the play image.
 */
class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final Like_Video_Playing playerScreen;
    final ImageView playImage;

    VideoPreparedListener(Like_Video_Playing playerScreen, ImageView playImage) {
        this.playerScreen = playerScreen;
        this.playImage = playImage;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Exceptions from these view updates are printed and not rethrown.
        try {
            playerScreen.progressLayout.setVisibility(View.GONE);
            playImage.animate().alpha(0f).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
