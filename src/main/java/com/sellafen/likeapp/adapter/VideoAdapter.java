/*
 * Shows a grid of video thumbnails, each loaded from a VideoItem with Glide. A tap makes
 * VideoClickListener store an intent for the playback screen in launchIntent, and showAdThenLaunch
 * then starts it either directly or through the ad splash flow. It uses the same static counter as
 * CategoryAdapter, so taps in both lists advance one shared cycle.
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

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder> {
    Activity activity;
    /**
     * Written by VideoClickListener right before showAdThenLaunch reads it, so it holds only the
     * latest tap's intent.
     */
    Intent launchIntent;
    List<VideoItem> videos;

    public class VideoHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        RelativeLayout playOverlay;

        public VideoHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.img);
            this.playOverlay = view.findViewById(R.id.rl_play);
        }
    }

    public VideoAdapter(Activity activity, List<VideoItem> videos) {
        this.activity = activity;
        this.videos = videos;
    }

    // Every fifth launch goes through the ad flow first.
    final void showAdThenLaunch() {
        // Same five-step cycle as CategoryAdapter: counts of 0, 5, 10 and so on go through
        // startWithAd, and the counter is incremented on both routes.
        if (FBAdsActivity.adClickCount % 5 == 0) {
            FBAdsActivity.adClickCount++;
            SplashLaunchActivity.startWithAd(this.activity, this.launchIntent);
            return;
        }
        FBAdsActivity.adClickCount++;
        this.activity.startActivity(this.launchIntent);
    }

    @Override
    public void onBindViewHolder(VideoHolder videoHolder, int i) {
        Glide.with(this.activity).load(this.videos.get(i).getThumbnail()).into(videoHolder.thumbnail);
        videoHolder.thumbnail.setOnClickListener(new VideoClickListener(this, i));
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return 50;
    }
}
