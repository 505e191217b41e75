/*
 * Toggles playback on click: a playing video pauses and shows the play icon at full opacity, while
 * a paused or stopped one starts again with the icon faded to transparent.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

class PlayPauseClickListener implements View.OnClickListener {

    final Like_Video_Playing owner;
    final VideoView videoView;
    final ImageView playIcon;

    boolean playing;

    PlayPauseClickListener(Like_Video_Playing owner, VideoView videoView, ImageView playIcon) {
        this.owner = owner;
        this.videoView = videoView;
        this.playIcon = playIcon;
        this.playing = true;
    }

    @Override
    public void onClick(View v) {
        // Asks the VideoView directly, so the toggle stays right even if something else paused or
        // started playback.
        if (videoView.isPlaying()){
            playIcon.animate().alpha(1).start();
            videoView.pause();
            playing =false;
        } else{
            playIcon.animate().alpha(0).start();
            videoView.start();
            playing =true;
        }
    }
}
