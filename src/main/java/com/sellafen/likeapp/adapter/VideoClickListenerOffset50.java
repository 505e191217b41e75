/*
 * On a tap, builds an Intent for Like_Video_Playing carrying the already offset list index, from
 * 50 to 99, as "position". It stores the Intent in the adapter's intent field first, because
 * launchVideo reads that field when it starts or routes the activity.
 */
package com.sellafen.likeapp.adapter;

import android.content.Intent;
import android.view.View;

import com.sellafen.likeapp.Status.Like_Activity.Like_Video_Playing;

class VideoClickListenerOffset50 implements View.OnClickListener {
    final VideoAdapterOffset50 adapter;
    final int position;

    VideoClickListenerOffset50(VideoAdapterOffset50 videoAdapterOffset50, int i) {
        this.adapter = videoAdapterOffset50;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        this.adapter.intent = new Intent(this.adapter.activity, Like_Video_Playing.class);
        this.adapter.intent.putExtra("position", this.position);
        this.adapter.launchVideo();
    }
}
