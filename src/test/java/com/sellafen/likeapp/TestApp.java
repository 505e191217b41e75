package com.sellafen.likeapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.sellafen.likeapp.content.model.VideoItem;
import com.sellafen.likeapp.core.utils.LikeManager;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

/**
 * Shared test set-up: a known feed in the app's list, ad settings and counters reset.
 */
public class TestApp {
    public static void reset(String adNetwork, int videos) {
        // Host state: storage is mounted, and each test has a new storage folder, so the file
        // provider's static cache of the old one is dropped.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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
     * Writes a file into a folder under external storage, creating the folder.
     */
    public static File file(String folder, String name) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), name.getBytes("UTF-8"));
        return file;
    }

    /**
     * Measures and lays out a list that Robolectric has not laid out, so its rows can be found.
     */
    public static <T extends View> T laidOut(T view) {
        view.measure(0, 0);
        view.layout(0, 0, 1000, 2000);
        return view;
    }

    /**
     * Clicks the view and returns the intent the activity started (null if none).
     */
    public static Intent click(Activity activity, View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
