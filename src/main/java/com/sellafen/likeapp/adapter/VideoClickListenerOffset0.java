/*
 * On a tap, builds an Intent for Like_Video_Playing carrying the row's list index as the
 * "position" extra. Here that index is the same as the row, from 0 to 49. It stores the Intent in
 * the adapter's intent field before calling launchVideo, because launchVideo reads that field.
 */
package com.sellafen.likeapp.adapter;

import android.content.Intent;
import android.view.View;

import com.sellafen.likeapp.Status.Like_Activity.Like_Video_Playing;

class VideoClickListenerOffset0 implements View.OnClickListener {
    final VideoAdapterOffset0 adapter;
    final int position;

    VideoClickListenerOffset0(VideoAdapterOffset0 videoAdapterOffset0, int i) {
        this.adapter = videoAdapterOffset0;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        this.adapter.intent = new Intent(this.adapter.activity, Like_Video_Playing.class);
        this.adapter.intent.putExtra("position", this.position);
        this.adapter.launchVideo();
    }
}
