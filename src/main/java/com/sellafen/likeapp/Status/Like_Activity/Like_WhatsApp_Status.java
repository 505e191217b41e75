/*
 * Hosts two tabs, the status list first and saved videos second, in a ViewPager and TabLayout kept
 * in sync in both directions, with banner ads. onCreate sets the layout, starts the ads and then
 * calls initTabs. initTabs also asks for storage permissions before building the pager.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.SplashLaunchActivity;
import com.sellafen.likeapp.core.fragments.SavedVideosFragment;
import com.sellafen.likeapp.core.fragments.StatusListFragment;
import com.sellafen.likeapp.core.listeners.ActivityCallback;

public class Like_WhatsApp_Status extends AppCompatActivity implements ActivityCallback {
    Toolbar toolbar;
    private TabsPagerAdapter pagerAdapter;
    /**
     * Static, so it persists across instances within the process. The first initTabs call sets it
     * to true, and every later call, even from a new activity instance, takes the second logging
     * branch.
     */
    static boolean isFirstLaunch = false;

    public void initTabs() {
        toolbar = findViewById(R.id.toolbar);
        ViewPager viewPager = findViewById(R.id.container);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Each permission is requested only when it is not granted and the system indicates no
        // rationale should be shown. Both requests use request code 0.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        }
        pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // These two listeners link the widgets both ways: swiping moves the tab indicator, and
        // tapping a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        if (!isFirstLaunch) {
            isFirstLaunch = true;
            Log.e("first", "first else " + isFirstLaunch);
            return;
        }
        Log.e("first", "first if " + isFirstLaunch);
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity directly instead of using the default back behaviour.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whats_app_activity);

        SplashLaunchActivity.initAds(this);
        SplashLaunchActivity.showBannerAds(this, findViewById(R.id.btm10), findViewById(R.id.ads2), findViewById(R.id.bannerads));
        initTabs();
    }

    public static class TabsPagerAdapter extends FragmentPagerAdapter {
        @Override
        public Fragment getItem(int position) {
            // Position 0 gives a new StatusListFragment. Every other position, which with a count
            // of 2 means only position 1, gives a SavedVideosFragment.
            if (position == 0) {
                return new StatusListFragment();
            }
            return new SavedVideosFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        public TabsPagerAdapter(FragmentManager fm) {
            super(fm);
        }
    }
}
