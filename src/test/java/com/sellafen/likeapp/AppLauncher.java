package com.sellafen.likeapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.Status.Like_Activity.Like_Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (mvn -q test -Dtest=AppLauncher): serves stubs/feed, launches the app as its
 * launcher activity, follows the intent it starts, prints what the home screen shows and saves a
 * screenshot to target/home.png. The host's part only; the app does the rest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /**
     * Runs the main looper until the activity has started another one, or fails after a timeout.
     */
    public static Intent awaitStartedActivity(android.app.Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no activity started");
    }

    /**
     * Lets background work (image loads) finish and post back to the main looper.
     */
    public static void settle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void launch() throws Exception {
        try (FeedServer ignored = new FeedServer()) {
            SplashLaunchActivity splash = Robolectric.buildActivity(SplashLaunchActivity.class).setup().get();
            Intent home = awaitStartedActivity(splash);
            Like_Main main = Robolectric.buildActivity(Like_Main.class, home).setup().get();
            settle(3000);
            RecyclerView grid = main.findViewById(R.id.video_recycle);
            RecyclerView tags = main.findViewById(R.id.recycle);
            System.out.println("Home screen: " + grid.getAdapter().getItemCount() + " grid items ("
                    + grid.getAdapter().getClass().getSimpleName() + ", ads: " + SplashLaunchActivity.adNetwork + "), "
                    + tags.getAdapter().getItemCount() + " tags");
            View screen = main.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/home.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/home.png");
        }
    }
}
