/*
 * Shows the second fixed page of 50 video thumbnails, list items 50 to 99, each loaded with Glide.
 * A tap runs a VideoClickListenerOffset50, which stores a Like_Video_Playing Intent in the intent
 * field and calls launchVideo. launchVideo uses the shared FBAdsActivity.clickCount to either
 * start the Intent directly or route it through SplashLaunchActivity.startWithAd. The list must
 * hold at least 100 items, or binding throws IndexOutOfBoundsException.
 */
package com.sellafen.likeapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.FBAdsActivity;
import com.sellafen.likeapp.SplashLaunchActivity;
import com.sellafen.likeapp.content.model.VideoItem;

import java.util.List;

public class VideoAdapterOffset50 extends RecyclerView.Adapter<VideoAdapterOffset50.VideoViewHolderOffset50> {

    Activity activity;
    /**
     * Written by the click listener immediately before launchVideo reads it, and null before any
     * tap.
     */
    Intent intent;
    List<VideoItem> videos;

    public class VideoViewHolderOffset50 extends RecyclerView.ViewHolder {
         RelativeLayout playLayout;
        ImageView thumbnail;

        public VideoViewHolderOffset50(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.img);
            this.playLayout = view.findViewById(R.id.rl_play);
        }
    }

    public VideoAdapterOffset50(Activity activity, List<VideoItem> list) {
        this.activity = activity;
        this.videos = list;
    }

    @Override
    public VideoViewHolderOffset50 onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoViewHolderOffset50(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video, viewGroup, false));
    }

    // Every fifth open goes through SplashLaunchActivity instead of starting directly.
    final void launchVideo() {
        // The static counter is shared with the other offset adapters. Counts 0, 5, 10 and so on
        // take the ad route, and every call increments the count once.
        if (FBAdsActivity.clickCount % 5 == 0) {
            FBAdsActivity.clickCount++;
            SplashLaunchActivity.startWithAd(this.activity, this.intent);
            return;
        }
        FBAdsActivity.clickCount++;
        this.activity.startActivity(this.intent);
    }

    @Override
    public void onBindViewHolder(VideoViewHolderOffset50 videoViewHolderOffset50, int i) {
        // Row 0 maps to item 50 and row 49 to item 99. The same absolute index goes to the
        // listener, so the player receives 50 to 99.
        int videoIndex = i + 50;
        Glide.with(this.activity).load(this.videos.get(videoIndex).getThumbnail()).into(videoViewHolderOffset50.thumbnail);
        videoViewHolderOffset50.thumbnail.setOnClickListener(new VideoClickListenerOffset50(this, videoIndex));
    }

    @Override
    public int getItemCount() {
        // Constant 50 rows, matching the width of the 50 to 99 window.
        return 50;
    }
}
