/*
 * Shows a fixed page of 50 video thumbnails, list items 0 to 49, each loaded into its row with
 * Glide. Tapping a thumbnail runs a VideoClickListenerOffset0, which builds an Intent for
 * Like_Video_Playing, stores it in the intent field and calls launchVideo. launchVideo uses the
 * shared FBAdsActivity.clickCount to decide whether to start the Intent directly or hand it to
 * SplashLaunchActivity.startWithAd. The list must hold at least 50 items, or binding throws
 * IndexOutOfBoundsException.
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

public class VideoAdapterOffset0 extends RecyclerView.Adapter<VideoAdapterOffset0.VideoViewHolder> {

    Activity activity;
    /**
     * Set by the click listener just before launchVideo runs, and null until the first tap.
     */
    Intent intent;
    List<VideoItem> videos;

    public class VideoViewHolder extends RecyclerView.ViewHolder {
         ImageView thumbnail;
         RelativeLayout playLayout;

        public VideoViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.img);
            this.playLayout = view.findViewById(R.id.rl_play);
        }
    }

    public VideoAdapterOffset0(Activity activity, List<VideoItem> list) {
        this.activity = activity;
        this.videos = list;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video, viewGroup, false));
    }

    // Every fifth open goes through SplashLaunchActivity instead of starting directly.
    final void launchVideo() {
        // clickCount is static and incremented by all four offset adapters, so the cycle runs
        // across them. With a count of 0 the ad route is taken and the count becomes 1. Counts 1
        // to 4 start the Intent directly, and at a count of 5 the ad route is taken again.
        if (FBAdsActivity.clickCount % 5 == 0) {
            FBAdsActivity.clickCount++;
            SplashLaunchActivity.startWithAd(this.activity, this.intent);
            return;
        }
        FBAdsActivity.clickCount++;
        this.activity.startActivity(this.intent);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder videoViewHolder, int i) {
        Glide.with(this.activity).load(this.videos.get(i).getThumbnail()).into(videoViewHolder.thumbnail);
        videoViewHolder.thumbnail.setOnClickListener(new VideoClickListenerOffset0(this, i));
    }

    @Override
    public int getItemCount() {
        // Fixed at 50 whatever the list size, so this adapter never shows beyond the first 50
        // items.
        return 50;
    }
}
