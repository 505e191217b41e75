/*
 * Shows one saved status, either an image or a video, full screen. onCreate finds the views and
 * enables the up button, then calls loadImage. loadImage reads the uri, imagePath and name extras
 * and loads uri into the image view with Glide. It shows the play icon only for .mp4 files and
 * hands imagePath and name to a SaveImageMenuListener on the speed-dial button.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.SplashLaunchActivity;
import com.sellafen.likeapp.content.callback.SavedImageCallback;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import java.io.File;

public class Like_Saved_Image extends AppCompatActivity implements SavedImageCallback {
    ImageView imageView;
    ImageView playButtonView;
    FabSpeedDial fabSpeedDial;

    public void loadImage() {
        final String imagePath = getIntent().getStringExtra("imagePath");
        final String name = getIntent().getStringExtra("name");
        // The uri extra must be present, because endsWith is called on it directly. The check is
        // case-sensitive, so a name ending in ".MP4" leaves the play icon hidden.
        String uri = getIntent().getStringExtra("uri");

        Glide.with(this).load(uri).into(imageView);

        if (uri.endsWith(".mp4")) playButtonView.setVisibility(View.VISIBLE);
        else playButtonView.setVisibility(View.INVISIBLE);

        fabSpeedDial.setMenuListener(new SaveImageMenuListener(this, imagePath, name));
    }

    public void createStatusFolder() {
        // mkdir creates only the last folder of the path, so the storage root must already exist.
        // The same log line is written whether the folder was already there or was just created.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Status Saver/");
        if (file.exists() || file.mkdir()) {
            Log.d("Folder", "Already Created");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.story_image_activity);
        SplashLaunchActivity.initAds(Like_Saved_Image.this);
        RelativeLayout bannerBar = findViewById(R.id.btm10);
        RelativeLayout customlayout = findViewById(R.id.ads2);
        ImageView bannerads = findViewById(R.id.bannerads);
        SplashLaunchActivity.showBannerAds(this, bannerBar, customlayout, bannerads);

        // Looked up before loadImage runs, because loadImage uses all three views.
        imageView = findViewById(R.id.story_image);
        playButtonView = findViewById(R.id.playButtonImage);
        fabSpeedDial = findViewById(R.id.download_story_btn);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        this.loadImage();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow closes this screen, and the item is still passed on to the superclass.
        if (menuItem.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(menuItem);
    }
}
