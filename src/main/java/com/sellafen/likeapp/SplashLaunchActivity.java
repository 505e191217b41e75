package com.sellafen.likeapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.Status.Like_Activity.Like_Main;
import com.sellafen.likeapp.content.model.VideoItem;
import com.sellafen.likeapp.core.utils.LikeManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Launcher: shows the splash, loads the feed from the feed_url setting off the main thread, fills
 * the video list and the ad settings, then opens the home screen. Also holds the ad helpers that
 * every screen calls.
 */
public class SplashLaunchActivity extends AppCompatActivity {
    /**
     * "fb", "admob" or anything else for no ads; never null.
     */
    public static String adNetwork = "";
    public static String fbNativeAds = "";
    public static String admobNativeAds = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        final String feedUrl = getString(R.string.feed_url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadFeed(feedUrl);
            }
        }).start();
    }

    private void loadFeed(String feedUrl) {
        try {
            final JSONObject feed = new JSONObject(download(feedUrl));
            final ArrayList<VideoItem> videos = parseVideos(feed);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adNetwork = feed.optString("adNetwork", "");
                    fbNativeAds = feed.optString("fbNativeAds", "");
                    admobNativeAds = feed.optString("admobNativeAds", "");
                    LikeManager.videoList.clear();
                    LikeManager.videoList.addAll(videos);
                    startActivity(new Intent(SplashLaunchActivity.this, Like_Main.class));
                    finish();
                }
            });
        } catch (final IOException | JSONException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(SplashLaunchActivity.this, "Could not load the videos: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    private static String download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /**
     * Reads the feed's "videos"; a feed without videos is an error, so home never opens empty.
     */
    static ArrayList<VideoItem> parseVideos(JSONObject feed) throws JSONException {
        JSONArray array = feed.getJSONArray("videos");
        ArrayList<VideoItem> videos = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject video = array.getJSONObject(i);
            videos.add(new VideoItem(video.getString("videoUrl"), video.getString("thumbUrl"),
                    video.getInt("likeCount"), video.getInt("downloadCount"), video.getInt("viewCount")));
        }
        if (videos.isEmpty()) {
            throw new JSONException("the feed has no videos");
        }
        return videos;
    }

    /**
     * Initializes the SDK of the chosen ad network.
     */
    public static void initAds(Activity activity) {
        if (adNetwork.equals("fb")) {
            AudienceNetworkAds.initialize(activity);
        } else if (adNetwork.equals("admob")) {
            MobileAds.initialize(activity);
        }
    }

    /**
     * Loads the chosen network's banner into the banner bar; with no network the banner views are
     * hidden.
     */
    public static void showBannerAds(Activity activity, RelativeLayout bannerBar, RelativeLayout customLayout, ImageView bannerIcon) {
        if (adNetwork.equals("fb")) {
            AdView adView = new AdView(activity, fbNativeAds, AdSize.BANNER_HEIGHT_50);
            bannerBar.addView(adView);
            adView.loadAd();
        } else if (adNetwork.equals("admob")) {
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(admobNativeAds);
            bannerBar.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            bannerBar.setVisibility(View.GONE);
            customLayout.setVisibility(View.GONE);
            bannerIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The ad icon shows only while a network is chosen; a tap opens the ad screen.
     */
    public static void showAdIcon(final Activity activity, ImageView adIcon) {
        if (adNetwork.equals("fb") || adNetwork.equals("admob")) {
            adIcon.setVisibility(View.VISIBLE);
            adIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startWithAd(activity, null);
                }
            });
        } else {
            adIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the ad screen, which starts the given intent (if any) once the ad is closed.
     */
    public static void startWithAd(Activity activity, Intent intent) {
        Intent adIntent = new Intent(activity, FBAdsActivity.class);
        if (intent != null) {
            adIntent.putExtra(FBAdsActivity.NEXT_INTENT, intent);
        }
        activity.startActivity(adIntent);
    }
}
