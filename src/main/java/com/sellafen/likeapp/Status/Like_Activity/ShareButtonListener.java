/*
 * A click on a playing video pauses it, shows the play icon and starts a download of the current
 * item through the owning activity. A click on a paused video only resumes it and hides the icon.
 * So the first tap during playback downloads, and a second tap resumes.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

class ShareButtonListener implements View.OnClickListener {

    final Like_Video_Playing owner;
    final VideoView videoView;
    final ImageView playIcon;

    boolean playing;

    ShareButtonListener(Like_Video_Playing owner, VideoView videoView, ImageView playIcon) {
        this.owner = owner;
        this.videoView = videoView;
        this.playIcon = playIcon;
        this.playing = true;
    }

    @Override
    public void onClick(View v) {
        if (videoView.isPlaying()){
            playIcon.animate().alpha(1).start();
            videoView.pause();
            playing =false;
            // The URL comes from owner.videoList at owner.currentPosition, so that index must lie
            // inside the list when the click arrives, or get() throws. The 1 and the two empty
            // strings are passed through to startDownload unchanged.
            owner.startDownload(owner.videoList.get(owner.currentPosition).getVideoUrl(),1,"","");
            Log.e("ViewPagerActivity", "url: " + owner.currentPosition);
        } else{
            playIcon.animate().alpha(0).start();
            videoView.start();
            playing =true;
        }
    }
}
