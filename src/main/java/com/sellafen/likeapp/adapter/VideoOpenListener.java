/*
 * Opens the saved video screen for one status item, passing the Uri captured at bind time as a
 * string under dataKey.
 */
package com.sellafen.likeapp.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sellafen.likeapp.Status.Like_Activity.Like_Saved_Videos;

class VideoOpenListener implements View.OnClickListener {
    final VideoStatusAdapter adapter;
    final Uri uri;

    VideoOpenListener(VideoStatusAdapter videoStatusAdapter, Uri uri) {
        this.adapter = videoStatusAdapter;
        this.uri = uri;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, Like_Saved_Videos.class);
        intent.putExtra("dataKey", this.uri.toString());
        // setFlags replaces any flags already set on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // The adapter's context must be an Activity, since the flags set here lack the
        // FLAG_ACTIVITY_NEW_TASK that any other context needs to start an activity.
        this.adapter.context.startActivity(intent);
    }
}
