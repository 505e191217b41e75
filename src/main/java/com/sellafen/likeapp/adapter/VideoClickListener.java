/*
 * Handles a tap on a video thumbnail by building an intent for the playback screen that carries
 * only the tapped position, then letting the adapter decide whether an ad runs first.
 */
package com.sellafen.likeapp.adapter;

import android.content.Intent;
import android.view.View;

import com.sellafen.likeapp.Status.Like_Activity.Like_Video_Playing;

class VideoClickListener implements View.OnClickListener {
    final VideoAdapter adapter;
    final int position;

    VideoClickListener(VideoAdapter videoAdapter, int i) {
        this.adapter = videoAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.launchIntent = new Intent(this.adapter.activity, Like_Video_Playing.class);
        this.adapter.launchIntent.putExtra("position", this.position);
        this.adapter.showAdThenLaunch();
    }
}
