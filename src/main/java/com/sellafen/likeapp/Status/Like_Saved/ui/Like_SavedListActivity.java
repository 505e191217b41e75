/*
 * Shows the .mp4 files from a fixed folder on external storage in a one-column list, with native
 * ads mixed in according to the ad network picked at launch. onCreate sets up the banner, the back
 * button, the loading animation and the empty label, then loads the list. onResume loads it again,
 * so the list is rebuilt from disk each time the screen returns. Because onResume follows
 * onCreate, the first appearance loads twice.
 */
package com.sellafen.likeapp.Status.Like_Saved.ui;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.SplashLaunchActivity;
import com.sellafen.likeapp.admob.AdmobAdapter;
import com.sellafen.likeapp.core.saved.adapter.VideoListAdapter;
import com.sellafen.likeapp.core.saved.model.VideoItem;
import com.sellafen.likeapp.nativead.NativeAdGridAdapter;

import java.io.File;
import java.util.ArrayList;

public class Like_SavedListActivity extends AppCompatActivity {

    TextView emptyView;
    File[] files;
    RecyclerView recyclerView;
    VideoListAdapter adapter;
    /**
     * Built once per instance from the external storage root plus a fixed folder name.
     */
    File videoDir = new File(Environment.getExternalStorageDirectory() + "/Full Screen video/");
    /**
     * Static, so it outlives this activity, and every load replaces it with a new list.
     */
    public static ArrayList<VideoItem> videoList;
    File directory;
    LinearLayout menuButton;
    LottieAnimationView loadingAnimation;

    /**
     * Lists the folder and adds a VideoItem, unselected, for each matching path. It then builds a
     * new adapter, wraps it for the chosen ad network and decides whether to show the empty label.
     * Every call replaces both the list and the adapter, not just updates them.
     */
    private void loadSavedVideos() {
        // If the storage isn't mounted, directory keeps its previous value, which is null on the
        // first load, so nothing is listed.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // File drops the trailing separator, so this names the same folder as videoDir.
            directory = new File(videoDir + File.separator);
            Log.e("file location", directory.toString());
        } else {
            Toast.makeText(Like_SavedListActivity.this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        }
        videoList = new ArrayList<VideoItem>();
        if (directory != null && directory.isDirectory()) {
            // listFiles returns null on an I/O error, which the next check treats as no files.
            files = directory.listFiles();

            if (files != null) {
                Log.e("file length", "" + files.length);

                for (int i = 0; i < files.length; i++) {
                    String filepath = files[i].getAbsolutePath();
                    String filename = files[i].getName();
                    // A substring test on the full path that is case-sensitive, so "a.MP4" is
                    // skipped while "a.mp4.tmp" is included.
                    if (filepath.contains(".mp4")) {
                        VideoItem item = new VideoItem();
                        item.setPath(filepath);
                        item.setSelected(false);
                        videoList.add(item);
                    }
                    Log.e("file path string ", filepath);
                }
            }
        }
        recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        recyclerView.setHasFixedSize(true);
        adapter = new VideoListAdapter(this, videoList);
        // "fb" wraps the adapter in the native ad grid adapter, and "admob" wraps it with an ad
        // every 4 items. Any other value shows the saved videos with no ads.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            NativeAdGridAdapter nativeAdGridAdapter = NativeAdGridAdapter.AdGridBuilder.create(SplashLaunchActivity.fbNativeAds, adapter, 5).build();
            recyclerView.setAdapter(nativeAdGridAdapter);
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            AdmobAdapter.AdmobAdBuilder admobAdBuilder = AdmobAdapter.AdmobAdBuilder.create(SplashLaunchActivity.admobNativeAds, adapter, "custom");
            admobAdBuilder.setInterval(4);
            AdmobAdapter admobAdapter = admobAdBuilder.build();
            recyclerView.setAdapter(admobAdapter);
        } else {
            recyclerView.setAdapter(adapter);
        }

        loadingAnimation.setVisibility(View.GONE);
        // Counts the plain adapter, not the ad-wrapped one, so ad rows never hide the "no data"
        // label. An empty or missing folder shows it.
        if (adapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_status_saved_list);
        SplashLaunchActivity.initAds(this);
        RelativeLayout bannerBar = findViewById(R.id.btm10);
        RelativeLayout customLayout = findViewById(R.id.ads2);
        ImageView bannerImage = findViewById(R.id.bannerads);
        SplashLaunchActivity.showBannerAds(this, bannerBar, customLayout, bannerImage);
        menuButton = findViewById(R.id.menu);
        menuButton.setOnClickListener(new BackClickListener(this));
        loadingAnimation = findViewById(R.id.img_internet1);
        loadingAnimation.setVisibility(View.VISIBLE);
        emptyView = findViewById(R.id.nodata);
        // Cleared here but replaced again inside loadSavedVideos.
        videoList = new ArrayList<VideoItem>();
        loadSavedVideos();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rescans the folder so files deleted or added elsewhere show up when the user comes back.
        loadSavedVideos();
    }
}
