/*
 * Shows a two-column grid of video categories, where each category is a drawable paired with a
 * title by list position. onCreate inflates the layout, sets up the banner and ad icon, and gives
 * the recycler its grid layout before calling setupCategories. setupCategories fills both lists
 * and builds a CategoryAdapter from them. It then sets that adapter on the recycler either
 * directly or wrapped in the native-ad adapter chosen by SplashLaunchActivity.adNetwork.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.SplashLaunchActivity;
import com.sellafen.likeapp.admob.AdmobAdapter;
import com.sellafen.likeapp.adapter.CategoryAdapter;
import com.sellafen.likeapp.content.callback.CategoryCallback;
import com.sellafen.likeapp.nativead.NativeAdGridAdapter;

import java.util.ArrayList;

/**
 * Implements CategoryCallback, and this same instance is handed to CategoryAdapter as its first
 * argument.
 */
public class Like_Category_VideoList extends AppCompatActivity implements CategoryCallback {
    /**
     * Assigned in onCreate before setupCategories runs, because setupCategories sets the adapter
     * on it.
     */
    RecyclerView recyclerView;
    CategoryAdapter categoryAdapter;

    /**
     * Indices line up with titles: the drawable at position i belongs with the title at position
     * i, so both lists must keep the same length and order.
     */
    ArrayList<Drawable> images = new ArrayList<>();
    ArrayList<String> titles = new ArrayList<>();

    public void setupCategories() {

        // Adds 24 drawables, one for each title below. Nothing is cleared first, so a second call
        // to setupCategories would leave each list with 48 entries.
        images.add(getResources().getDrawable(R.drawable.a1));
        images.add(getResources().getDrawable(R.drawable.a2));
        images.add(getResources().getDrawable(R.drawable.a3));
        images.add(getResources().getDrawable(R.drawable.a4));
        images.add(getResources().getDrawable(R.drawable.a5));
        images.add(getResources().getDrawable(R.drawable.a6));
        images.add(getResources().getDrawable(R.drawable.a7));
        images.add(getResources().getDrawable(R.drawable.a8));
        images.add(getResources().getDrawable(R.drawable.a9));
        images.add(getResources().getDrawable(R.drawable.a10));
        images.add(getResources().getDrawable(R.drawable.a11));
        images.add(getResources().getDrawable(R.drawable.a12));
        images.add(getResources().getDrawable(R.drawable.a13));
        images.add(getResources().getDrawable(R.drawable.a14));
        images.add(getResources().getDrawable(R.drawable.a15));
        images.add(getResources().getDrawable(R.drawable.a16));
        images.add(getResources().getDrawable(R.drawable.a17));
        images.add(getResources().getDrawable(R.drawable.a18));
        images.add(getResources().getDrawable(R.drawable.a19));
        images.add(getResources().getDrawable(R.drawable.a20));
        images.add(getResources().getDrawable(R.drawable.a21));
        images.add(getResources().getDrawable(R.drawable.a22));
        images.add(getResources().getDrawable(R.drawable.a23));
        images.add(getResources().getDrawable(R.drawable.a24));

        // Titles go in the same order as the drawables above, and these exact spellings are what
        // the adapter receives.
        titles.add("Music");
        titles.add("Hot");
        titles.add("Love");
        titles.add("Lyrics Video");
        titles.add("Sad");
        titles.add("Sayari");
        titles.add("Cute");
        titles.add("Animated");
        titles.add("Romentic");
        titles.add("Tv Serial");
        titles.add("Attitude");
        titles.add("Acting");
        titles.add("Dj");
        titles.add("Devotional");
        titles.add("Dailog");
        titles.add("Dance Party");
        titles.add("Emotional");
        titles.add("Festival");
        titles.add("Greeting");
        titles.add("Inspiration");
        titles.add("Funny");
        titles.add("Bollywood");
        titles.add("Friendship");
        titles.add("Other");

        categoryAdapter = new CategoryAdapter(this, this.images, this.titles);
        // The network check is an exact string comparison. "fb" and "admob" each pick an ad
        // wrapper, and any other value shows the categories with no ads mixed in.
        if(SplashLaunchActivity.adNetwork.equals("fb"))
        {
            // The category adapter becomes the inner adapter of the native-ad grid adapter, which
            // is built from the shared fbNativeAds and the number 5.
            NativeAdGridAdapter adapter = NativeAdGridAdapter.AdGridBuilder.create(SplashLaunchActivity.fbNativeAds, categoryAdapter, 5).build();
            this.recyclerView.setAdapter(adapter);
        }
        else if(SplashLaunchActivity.adNetwork.equals("admob")){
            // The admob path wraps the same category adapter with the shared admobNativeAds and
            // the "custom" option, and the builder is given an interval of 4 before build is
            // called.
            AdmobAdapter.AdmobAdBuilder admobAdBuilder = AdmobAdapter.AdmobAdBuilder.create(SplashLaunchActivity.admobNativeAds, categoryAdapter, "custom");
            admobAdBuilder.setInterval(4);
            AdmobAdapter admobAdapter = admobAdBuilder.build();


            this.recyclerView.setAdapter(admobAdapter);

        }
        else
        {
            this.recyclerView.setAdapter(categoryAdapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.category_activity);
        SplashLaunchActivity.showAdIcon(this, findViewById(R.id.ad0));
        SplashLaunchActivity.initAds(Like_Category_VideoList.this);
        RelativeLayout bannerBar = findViewById(R.id.btm10);
        RelativeLayout customlayout = findViewById(R.id.ads2);
        ImageView bannerads = findViewById(R.id.bannerads);
        SplashLaunchActivity.showBannerAds(this, bannerBar, customlayout, bannerads);

        this.recyclerView = findViewById(R.id.categoryRecycler);
        // With two columns, the 24 categories fill 12 rows before any ad items are added.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The back view's listener receives this activity.
        this.findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        this.setupCategories();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
