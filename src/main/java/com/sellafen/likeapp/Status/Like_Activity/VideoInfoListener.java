/*
 * Passes every MediaPlayer info event on to the activity's setupPlayer, together with state built
 * once in the constructor: a one-slot MediaPlayer array, the img_thumb view from the root view and
 * the given image view. Whatever setupPlayer returns becomes onInfo's result, which Android reads
 * as whether the event was handled.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.like.likeindian.likeshortvideo.likevideostatus.R;

/**
 * MediaPlayer.OnInfoListener that forwards player info events to the playing activity.
 */
class VideoInfoListener implements MediaPlayer.OnInfoListener {

    final Like_Video_Playing playing;
    final View rootView;
    final ImageView imageView;

    private final MediaPlayer[] playerHolder;
    private final ImageView thumbImage;
    private final ImageView overlay;

    VideoInfoListener(Like_Video_Playing playing, View rootView, ImageView imageView) {
        this.playing = playing;
        this.rootView = rootView;
        this.imageView = imageView;
        // The array is created once per listener, so a player that setupPlayer stores in slot 0 is
        // still there on later events.
        this.playerHolder = new MediaPlayer[1];
        // Looked up only once, at construction, so rootView must already contain img_thumb by
        // then.
        this.thumbImage = rootView.findViewById(R.id.img_thumb);
        // overlay and imageView are the same object.
        this.overlay = imageView;
    }

    @Override
    public final boolean onInfo(MediaPlayer player, int what, int extra) {
        return playing.setupPlayer(playerHolder, thumbImage, overlay, player, what, extra);
    }
}
