package com.sellafen.likeapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sellafen.likeapp.content.model.VideoItem;
import com.sellafen.likeapp.core.utils.LikeManager;

/**
 * Shared test set-up: a known feed in the app's list, ad settings and counters reset.
 */
public class TestApp {
    public static void reset(String adNetwork, int videos) {
        SplashLaunchActivity.adNetwork = adNetwork;
        SplashLaunchActivity.fbNativeAds = "native-placement";
        SplashLaunchActivity.admobNativeAds = "admob-unit";
        FBAdsActivity.clickCount = 1;
        FBAdsActivity.adClickCount = 1;
        LikeManager.videoList.clear();
        for (int i = 0; i < videos; i++) {
            LikeManager.videoList.add(new VideoItem("http://localhost:8000/media/clip" + (i % 3 + 1) + ".mp4?v=" + i,
                    "http://localhost:8000/media/thumb" + (i % 6 + 1) + ".png", 1000 + i, 2000 + i, 3000 + i));
        }
    }

    /**
     * Clicks the view and returns the intent the activity started (null if none).
     */
    public static Intent click(Activity activity, View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
