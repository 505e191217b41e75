/*
 * On a tap, builds an Intent for Like_Video_Playing carrying the already offset list index, from
 * 100 to 149, as "position". It stores the Intent in the adapter's intent field first, because
 * launchVideo reads that field when it starts or routes the activity.
 */
package com.sellafen.likeapp.adapter;

import android.content.Intent;
import android.view.View;

import com.sellafen.likeapp.Status.Like_Activity.Like_Video_Playing;

class VideoClickListenerOffset100 implements View.OnClickListener {
    final VideoAdapterOffset100 adapter;
    final int position;

    VideoClickListenerOffset100(VideoAdapterOffset100 videoAdapterOffset100, int i) {
        this.adapter = videoAdapterOffset100;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        this.adapter.intent = new Intent(this.adapter.activity, Like_Video_Playing.class);
        this.adapter.intent.putExtra("position", this.position);
        this.adapter.launchVideo();
    }
}
