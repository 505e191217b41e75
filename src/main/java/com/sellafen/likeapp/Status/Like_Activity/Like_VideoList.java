/*
 * Shows a two-column video grid for one category, whose title and color arrive as intent extras.
 * onCreate sets the layout, ad icon and banner, then calls setupVideoList. setupVideoList reads
 * the extras, sets the title text and picks one of four VideoAdapterOffset classes by color. Each
 * branch shuffles the shared LikeManager.videoList in place and then sets that adapter, either
 * alone or wrapped in the native-ad adapter chosen by SplashLaunchActivity.adNetwork.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.SplashLaunchActivity;
import com.sellafen.likeapp.admob.AdmobAdapter;
import com.sellafen.likeapp.adapter.VideoAdapterOffset0;
import com.sellafen.likeapp.adapter.VideoAdapterOffset100;
import com.sellafen.likeapp.adapter.VideoAdapterOffset150;
import com.sellafen.likeapp.adapter.VideoAdapterOffset50;
import com.sellafen.likeapp.content.callback.VideoListCallback;
import com.sellafen.likeapp.core.utils.LikeManager;
import com.sellafen.likeapp.nativead.NativeAdGridAdapter;

import java.util.Collections;

public class Like_VideoList extends AppCompatActivity implements VideoListCallback {
    RecyclerView videoRecycler;
    /**
     * Read from the "jj" extra; only four exact values produce a grid.
     */
    String colorTheme;
    String title;

    /**
     * Public with a single View parameter, which is the signature an XML android:onClick handler
     * needs; it only goes back.
     */
    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Both extras must be present, because title is dereferenced for setText and colorTheme for
     * matches. A missing one throws before any grid is built.
     */
    @SuppressLint("WrongConstant")
    public void setupVideoList() {
        this.videoRecycler = this.findViewById(R.id.video_recycle);
        this.title = this.getIntent().getStringExtra("title");
        this.colorTheme = this.getIntent().getStringExtra("jj");// category color
        ((TextView) this.findViewById(R.id.txt_tiltle)).setText(this.title.toString());
        // The back view's listener receives this activity.
        this.findViewById(R.id.back).setOnClickListener(new VideoListClickListener(this));
        // matches needs the whole string to match, so the value must be exactly "pink", "blue",
        // "green" or "yellow". Any other value leaves the recycler with no layout manager and no
        // adapter. The colors select VideoAdapterOffset0, VideoAdapterOffset50,
        // VideoAdapterOffset100 and VideoAdapterOffset150 in that order.
        if (this.colorTheme.matches("pink")) {
            // Each branch builds its own two-column vertical grid, so a layout manager is set only
            // when a color matches.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
            videoRecycler.setLayoutManager(layoutManager);
            // Shuffles the shared static list in place before the adapter is built, so any other
            // reader of LikeManager.videoList sees the same new order.
            Collections.shuffle(LikeManager.videoList);
            VideoAdapterOffset0 videoAdapterMain = new VideoAdapterOffset0(this, LikeManager.videoList);
            // Same ad choice in all four branches: "fb" uses the native-ad grid adapter built with
            // 5, "admob" uses the admob builder with "custom" and an interval of 4, and any other
            // value sets the adapter alone.
            if(SplashLaunchActivity.adNetwork.equals("fb"))
            {
                NativeAdGridAdapter adapter = NativeAdGridAdapter.AdGridBuilder.create(SplashLaunchActivity.fbNativeAds, videoAdapterMain, 5).build();
                this.videoRecycler.setAdapter(adapter);
            }

            else if(SplashLaunchActivity.adNetwork.equals("admob"))
            {
                AdmobAdapter.AdmobAdBuilder admobAdBuilder = AdmobAdapter.AdmobAdBuilder.create(SplashLaunchActivity.admobNativeAds, videoAdapterMain, "custom");
                admobAdBuilder.setInterval(4);
                AdmobAdapter admobAdapter = admobAdBuilder.build();
                this.videoRecycler.setAdapter(admobAdapter);
            }
            else this.videoRecycler.setAdapter(videoAdapterMain);
        } else if (this.colorTheme.matches("blue")) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
            videoRecycler.setLayoutManager(layoutManager);
            Collections.shuffle(LikeManager.videoList);
            VideoAdapterOffset50 videoAdapterMain = new VideoAdapterOffset50(this, LikeManager.videoList);
            if(SplashLaunchActivity.adNetwork.equals("fb"))
            {
                NativeAdGridAdapter adapter = NativeAdGridAdapter.AdGridBuilder.create(SplashLaunchActivity.fbNativeAds, videoAdapterMain, 5).build();
                this.videoRecycler.setAdapter(adapter);
            }

            else if(SplashLaunchActivity.adNetwork.equals("admob"))
            {
                AdmobAdapter.AdmobAdBuilder admobAdBuilder = AdmobAdapter.AdmobAdBuilder.create(SplashLaunchActivity.admobNativeAds, videoAdapterMain, "custom");
                admobAdBuilder.setInterval(4);
                AdmobAdapter admobAdapter = admobAdBuilder.build();
                this.videoRecycler.setAdapter(admobAdapter);
            }
            else this.videoRecycler.setAdapter(videoAdapterMain);
        } else if (this.colorTheme.matches("green")) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
            videoRecycler.setLayoutManager(layoutManager);
            Collections.shuffle(LikeManager.videoList);
            // Each offset class takes the same two arguments, this activity and the freshly
            // shuffled list.
            VideoAdapterOffset100 videoAdapterMain = new VideoAdapterOffset100(this, LikeManager.videoList);
            if(SplashLaunchActivity.adNetwork.equals("fb"))
            {
                NativeAdGridAdapter adapter = NativeAdGridAdapter.AdGridBuilder.create(SplashLaunchActivity.fbNativeAds, videoAdapterMain, 5).build();
                this.videoRecycler.setAdapter(adapter);
            }

            else if(SplashLaunchActivity.adNetwork.equals("admob"))
            {
                AdmobAdapter.AdmobAdBuilder admobAdBuilder = AdmobAdapter.AdmobAdBuilder.create(SplashLaunchActivity.admobNativeAds, videoAdapterMain, "custom");
                admobAdBuilder.setInterval(4);
                AdmobAdapter admobAdapter = admobAdBuilder.build();
                this.videoRecycler.setAdapter(admobAdapter);
            }
            else this.videoRecycler.setAdapter(videoAdapterMain);
        } else if (this.colorTheme.matches("yellow")) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
            videoRecycler.setLayoutManager(layoutManager);
            Collections.shuffle(LikeManager.videoList);
            // As in the other branches, the adapter is created after the shuffle, so it starts
            // from the new order.
            VideoAdapterOffset150 videoAdapterMain = new VideoAdapterOffset150(this, LikeManager.videoList);
            if(SplashLaunchActivity.adNetwork.equals("fb"))
            {
                NativeAdGridAdapter adapter = NativeAdGridAdapter.AdGridBuilder.create(SplashLaunchActivity.fbNativeAds, videoAdapterMain, 5).build();
                this.videoRecycler.setAdapter(adapter);
            }

            else if(SplashLaunchActivity.adNetwork.equals("admob"))
            {
                AdmobAdapter.AdmobAdBuilder admobAdBuilder = AdmobAdapter.AdmobAdBuilder.create(SplashLaunchActivity.admobNativeAds, videoAdapterMain, "custom");
                admobAdBuilder.setInterval(4);
                AdmobAdapter admobAdapter = admobAdBuilder.build();
                this.videoRecycler.setAdapter(admobAdapter);
            }
            else this.videoRecycler.setAdapter(videoAdapterMain);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.video_list_activity);
        SplashLaunchActivity.showAdIcon(this, this.findViewById(R.id.ad0));
        SplashLaunchActivity.initAds(Like_VideoList.this);
        RelativeLayout bannerBar = this.findViewById(R.id.btm10);
        RelativeLayout customlayout = this.findViewById(R.id.ads2);
        ImageView bannerads = this.findViewById(R.id.bannerads);
        SplashLaunchActivity.showBannerAds(this, bannerBar, customlayout, bannerads);

        this.setupVideoList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
