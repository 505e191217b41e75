/*
 * Home screen with a shuffled two-column video grid, a sideways strip of category tags, a side
 * drawer and swipe-to-refresh. onCreate stores every view in a field and then calls setupContent,
 * which fills the tag list, registers this activity as click listener for eight views and builds
 * both recyclers. onClick either toggles the drawer or calls openWithAd, which reads the intent
 * field set just before it and counts launches in the static FBAdsActivity.clickCount.
 * refreshContent turns the spinner on and posts a RefreshRunnable one second later, and
 * refreshVideoGrid rebuilds the grid from a reshuffled LikeManager.videoList.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.FBAdsActivity;
import com.sellafen.likeapp.SplashLaunchActivity;
import com.sellafen.likeapp.Status.Like_Saved.ui.Like_SavedListActivity;
import com.sellafen.likeapp.admob.AdmobAdapter;
import com.sellafen.likeapp.adapter.HashtagAdapter;
import com.sellafen.likeapp.adapter.VideoAdapter;
import com.sellafen.likeapp.content.callback.MainCallback;
import com.sellafen.likeapp.core.utils.LikeManager;
import com.sellafen.likeapp.nativead.NativeAdGridAdapter;

import java.util.ArrayList;
import java.util.Collections;

public class Like_Main extends AppCompatActivity implements View.OnClickListener, MainCallback {
    DrawerLayout drawerLayout;
    RelativeLayout leftDrawer;
    RecyclerView recycler;
    RecyclerView videoRecycler;
    /**
     * Public, unlike the other fields, so it can be reached from outside this class.
     */
    public SwipeRefreshLayout swipeRefresh;
    TextView trendText;
    /**
     * Filled once by setupContent and handed to HashtagAdapter; appending to it again would
     * duplicate every tag.
     */
    final ArrayList<String> categories = new ArrayList<>();
    /**
     * Holds the screen chosen in onClick. openWithAd reads it, so it must be set right before each
     * call.
     */
    Intent intent;

    // Every fifth launch goes through the ad screen first
    private void openWithAd() {
        // The counter is tested before it is increased. Starting from 0, the first launch goes
        // through startWithAd, launches at counts 1 to 4 go straight to startActivity, and count 5
        // takes the ad path again. Both branches add one, so every launch is counted. The field is
        // static, so the count carries across instances of this activity.
        if(FBAdsActivity.clickCount%5==0) {
            FBAdsActivity.clickCount += 1;
            SplashLaunchActivity.startWithAd(Like_Main.this, intent);
        }
        else {
            FBAdsActivity.clickCount += 1;
            startActivity(intent);

        }
    }

    /**
     * Needs videoRecycler, recycler and swipeRefresh to have been assigned by onCreate already.
     */
    public void setupContent() {
        categories.add("Music");
        categories.add("Hot");
        categories.add("Love");
        categories.add("Lyrics Video");
        categories.add("Sad");
        categories.add("Sayari");
        categories.add("Cute");
        categories.add("Animated");
        categories.add("Romentic");
        categories.add("Tv Serial");
        categories.add("Attitude");
        categories.add("Acting");
        categories.add("Dj");
        categories.add("Devotional");
        categories.add("Dailog");
        categories.add("DanceParty");
        categories.add("Emotional");
        categories.add("Festival");
        categories.add("Greeting");
        categories.add("Inspiration");
        categories.add("Funny");
        categories.add("Bollywood");
        categories.add("Friendship");
        categories.add("Other");


        this.findViewById(R.id.drawer).setOnClickListener(this);
        this.findViewById(R.id.ll_download).setOnClickListener(this);
        this.findViewById(R.id.status_saver).setOnClickListener(this);
        this.findViewById(R.id.More_txt).setOnClickListener(this);
        this.findViewById(R.id.ll_rate).setOnClickListener(this);
        this.findViewById(R.id.home_ll).setOnClickListener(this);
        this.findViewById(R.id.share_ll).setOnClickListener(this);
        this.findViewById(R.id.saved_videos_ll).setOnClickListener(this);
        // Vertical grid with two columns and no reversed layout.
        GridLayoutManager layoutManager = new GridLayoutManager(Like_Main.this, 2, RecyclerView.VERTICAL, false);
        this.videoRecycler.setLayoutManager(layoutManager);
        // Shuffles the shared static list in place, so any other reader of LikeManager.videoList
        // also sees this new order.
        Collections.shuffle(LikeManager.videoList);

        final VideoAdapter videoAdapterMain = new VideoAdapter(this, LikeManager.videoList);

        // Exact string match: "fb" wraps the video adapter in the native-ad grid adapter built
        // with 5, "admob" wraps it with an interval of 4, and any other value shows the videos
        // alone.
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
        else {
            this.videoRecycler.setAdapter(videoAdapterMain);
        }


        // With HORIZONTAL orientation, the span count of 2 is the number of rows, so the tags fill
        // two rows that scroll sideways.
        this.recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
        HashtagAdapter hashtagAdapter = new HashtagAdapter(this, categories);
        this.recycler.setAdapter(hashtagAdapter);

        // The refresh listener receives this activity.
        this.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
    }

    /**
     * Rebuilds the grid with a new layout manager and a freshly shuffled list. Unlike
     * setupContent, it sets the new VideoAdapter directly, with no ad wrapper around it.
     */
    public void refreshVideoGrid() {
        GridLayoutManager layoutManager = new GridLayoutManager(Like_Main.this, 2, RecyclerView.VERTICAL, false);
        videoRecycler.setLayoutManager(layoutManager);
        Collections.shuffle(LikeManager.videoList);
        final VideoAdapter videoAdapterMain = new VideoAdapter(this, LikeManager.videoList);
        this.videoRecycler.setAdapter(videoAdapterMain);
        videoAdapterMain.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here do nothing. Each case that opens a screen stores its target in
        // intent and then calls openWithAd, and the drawer is closed only after the launch has
        // started.
        switch (view.getId()) {
            case R.id.More_txt :
                intent = new Intent(this, Like_Category_VideoList.class);
                openWithAd();
                break;
            case R.id.drawer :
                // Toggles the drawer: closes it when it is open, otherwise opens it.
                if (drawerLayout.isDrawerOpen(leftDrawer)) drawerLayout.closeDrawer(leftDrawer);
                else drawerLayout.openDrawer(leftDrawer);
                break;
            case R.id.home_ll :
                drawerLayout.closeDrawer(leftDrawer);
                break;
            case R.id.ll_download :
                intent = new Intent(this, Like_Downloaded_Status.class);
                openWithAd();
                drawerLayout.closeDrawer(leftDrawer);
                break;
            case R.id.ll_rate :
                rateApp();
                drawerLayout.closeDrawer(leftDrawer);
                break;
            case R.id.share_ll :
                shareApp();
                drawerLayout.closeDrawer(leftDrawer);
                break;
            case R.id.saved_videos_ll :
                intent = new Intent(this, Like_SavedListActivity.class);
                openWithAd();
                drawerLayout.closeDrawer(leftDrawer);
                break;
            case R.id.status_saver :
                intent = new Intent(this, Like_WhatsApp_Status.class);
                openWithAd();
                drawerLayout.closeDrawer(leftDrawer);
                break;
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.home_activity);
        SplashLaunchActivity.showAdIcon(this, findViewById(R.id.ad0));
        SplashLaunchActivity.initAds(Like_Main.this);
        RelativeLayout bannerBar = findViewById(R.id.btm10);
        RelativeLayout customlayout = findViewById(R.id.ads2);
        ImageView bannerads = findViewById(R.id.bannerads);
        videoRecycler = findViewById(R.id.video_recycle);
        trendText = findViewById(R.id.trend);
        recycler = findViewById(R.id.recycle);
        swipeRefresh = findViewById(R.id.swipeRecyclerView);
        drawerLayout = findViewById(R.id.drawer_layout);
        leftDrawer = findViewById(R.id.left_drawer);
        SplashLaunchActivity.showBannerAds(this, bannerBar, customlayout, bannerads);

        this.setupContent();

    }


    public void rateApp() {
        // First tries the market scheme for this app's own package.
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it, and
        // NEW_DOCUMENT together with MULTIPLE_TASK opens it as a task of its own.
        rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    public void shareApp() {
        try {
            // Sends a plain-text subject and a message containing this app's store link through
            // the system chooser.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareSub = " New Like Video Status 2021";
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
            startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {
        }

    }

    public void refreshContent() {
        // Turns the spinner on at once and posts a RefreshRunnable, built with this activity, to
        // run 1000 ms later.
        swipeRefresh.setRefreshing(true);
        // The no-argument Handler binds to the calling thread's Looper, so this method must be
        // called on a thread that has one, such as the main thread.
        final Handler handler = new Handler();
        handler.postDelayed(new RefreshRunnable(this), 1000);
    }
}
