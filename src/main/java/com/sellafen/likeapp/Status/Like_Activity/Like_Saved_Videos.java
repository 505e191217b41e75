/*
 * Plays a saved video from a path passed in the intent and acts on it from the bottom navigation
 * bar. The same string serves as the VideoView Uri and, through its path part, as the File that is
 * either shared through this app's FileProvider or deleted; a successful delete closes the screen.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.like.likeindian.likeshortvideo.likevideostatus.R;

import java.io.File;

/**
 * Plays one saved video, given by its path under "dataKey"; the bottom bar shares or deletes it.
 */
public class Like_Saved_Videos extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saved_video_activity);
        String path = getIntent().getStringExtra("dataKey");
        VideoView videoView = findViewById(R.id.saved_video_view);
        videoView.setVideoURI(Uri.parse(path));
        videoView.start();
        findViewById(R.id.back).setOnClickListener(new SavedVideosBackListener(this));
        ((BottomNavigationView) findViewById(R.id.bottom_navigation))
                .setOnNavigationItemSelectedListener(new SavedVideosNavListener(this, path));
    }

    public boolean onNavItemSelected(String path, MenuItem item) {
        File file = new File(Uri.parse(path).getPath());
        if (item.getItemId() == R.id.action_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("video/*");
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", file));
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share Video"));
            return true;
        }
        if (item.getItemId() == R.id.action_delete) {
            // If delete fails there is no message and the screen stays open, but the item still
            // counts as handled.
            if (file.delete()) {
                Toast.makeText(this, "Video deleted", Toast.LENGTH_SHORT).show();
                finish();
            }
            return true;
        }
        // Any other item returns false, so the bar does not show it as selected.
        return false;
    }
}
