/*
 * Shows two tabs, Image and Video, over a ViewPager whose pages come from StatusPagerAdapter.
 * onCreate sets the layout and banner ads and then calls setupTabs. setupTabs finds both views,
 * adds the tabs and gives the adapter the tab count. It also links the two views in both
 * directions: pager swipes move the tab through TabLayoutOnPageChangeListener, and tab selections
 * go to a TabSyncListener built with this activity.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.SplashLaunchActivity;
import com.sellafen.likeapp.Status.Viewpager.StatusPagerAdapter;
import com.sellafen.likeapp.content.callback.DownloadedStatusCallback;

public class Like_Downloaded_Status extends AppCompatActivity implements DownloadedStatusCallback {
    TabLayout tabLayout;
    ViewPager viewPager;


    public void setupTabs() {
        this.tabLayout = findViewById(R.id.tabLayout);
        this.viewPager = findViewById(R.id.viewPager);

        // Tabs are added in this order, so position 0 is Image and position 1 is Video, which are
        // the positions the pager uses.
        TabLayout.Tab newTab = this.tabLayout.newTab();
        newTab.setText("Image");
        this.tabLayout.addTab(newTab);

        TabLayout.Tab newTab2 = this.tabLayout.newTab();
        newTab2.setText("Video");
        this.tabLayout.addTab(newTab2);

        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // getTabCount is read after both tabs have been added, so the adapter receives 2.
        this.viewPager.setAdapter(new StatusPagerAdapter(this, this.getSupportFragmentManager(), this.tabLayout.getTabCount()));
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.addOnTabSelectedListener(new TabSyncListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.story_download_activity);
        SplashLaunchActivity.initAds(Like_Downloaded_Status.this);
        RelativeLayout bannerBar = findViewById(R.id.btm10);
        RelativeLayout customlayout = findViewById(R.id.ads2);
        ImageView bannerads = findViewById(R.id.bannerads);
        SplashLaunchActivity.showBannerAds(this, bannerBar, customlayout, bannerads);

        // Must run after setContentView, because setupTabs looks up the tab and pager views in
        // that layout.
        this.setupTabs();
    }
}
