/*
 * Covers the home screen and what it opens, under Robolectric: the start-up feed load through
 * SplashLaunchActivity and FeedServer, the drawer and its entries, rating and sharing, the video
 * grid, pull-to-refresh, the tag strip, the category grid and the colour-ranged video lists. setUp
 * resets TestApp and builds a fresh Like_Main before every test. Most tests do not launch the next
 * screen; they read the intent that each click starts and assert on it.
 */
package com.sellafen.likeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.Status.Like_Activity.Like_Category_VideoList;
import com.sellafen.likeapp.Status.Like_Activity.Like_Downloaded_Status;
import com.sellafen.likeapp.Status.Like_Activity.Like_Main;
import com.sellafen.likeapp.Status.Like_Activity.Like_VideoList;
import com.sellafen.likeapp.Status.Like_Activity.Like_Video_Playing;
import com.sellafen.likeapp.Status.Like_Activity.Like_WhatsApp_Status;
import com.sellafen.likeapp.Status.Like_Saved.ui.Like_SavedListActivity;
import com.sellafen.likeapp.adapter.VideoAdapter;
import com.sellafen.likeapp.core.utils.LikeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Like_Main main;

    @Before
    public void setUp() {
        TestApp.reset("", 210);
        main = Robolectric.buildActivity(Like_Main.class).setup().get();
    }

    @Test
    public void startLoadsTheFeedAndOpensHome() throws Exception {
        // The list is cleared first, so the 210 entries counted afterwards must come from the
        // served feed.
        LikeManager.videoList.clear();
        try (FeedServer ignored = new FeedServer()) {
            SplashLaunchActivity splash = Robolectric.buildActivity(SplashLaunchActivity.class).setup().get();
            // Polls until the splash starts its next activity, which must be the home screen.
            Intent home = AppLauncher.awaitStartedActivity(splash);
            assertEquals(Like_Main.class.getName(), home.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
        // The expected values of 210 videos, the "fb" network and the first clip's URL come from
        // the files under stubs/feed.
        assertEquals(210, LikeManager.videoList.size());
        assertEquals("fb", SplashLaunchActivity.adNetwork);
        assertEquals("http://localhost:8000/media/clip1.mp4?v=1", LikeManager.videoList.get(0).getVideoUrl());
    }

    @Test
    public void unreachableOrBadFeedShowsAToastAndOpensNothing() throws Exception {
        // Three failures are tried: null closes the server so nothing answers, then a body that is
        // not JSON, then valid JSON with no videos.
        String[] feeds = {null, "{not json", "{\"adNetwork\":\"fb\",\"videos\":[]}"};
        for (String feed : feeds) {
            ShadowToast.reset();
            try (FeedServer server = new FeedServer()) {
                if (feed == null) {
                    server.close();
                } else {
                    server.overrides.put("/feed.json", feed.getBytes("UTF-8"));
                }
                SplashLaunchActivity splash = Robolectric.buildActivity(SplashLaunchActivity.class).setup().get();
                // Waits up to 100 rounds of 50 ms, about 5 s, for the toast, and stops as soon as
                // one is shown.
                for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
                    AppLauncher.settle(50);
                }
                assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not load the videos"));
                assertNull(shadowOf(splash).getNextStartedActivity());
            }
        }
        // None of the failed loads may replace the video list; it must still hold 210 entries.
        assertEquals(210, LikeManager.videoList.size());
    }

    @Test
    public void drawerButtonTogglesTheDrawerAndHomeClosesIt() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        View leftDrawer = main.findViewById(R.id.left_drawer);
        int[] clicks = {R.id.drawer, R.id.drawer, R.id.drawer, R.id.home_ll};
        // Expected state after each click: the drawer button toggles open, closed, open, and the
        // home entry then closes the drawer.
        boolean[] open = {true, false, true, false};
        for (int i = 0; i < clicks.length; i++) {
            main.findViewById(clicks[i]).performClick();
            for (int frame = 0; frame < 30; frame++) { // Robolectric draws no frames: step the slide as one would
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                drawer.computeScroll();
            }
            assertEquals(open[i], drawer.isDrawerOpen(leftDrawer));
        }
    }

    @Test
    public void drawerEntriesOpenTheirScreensEveryFifthThroughTheAdScreen() {
        // The shared click counter starts at 0. Clicks 1 and 6 go through FBAdsActivity, and
        // clicks 2 to 5 open their screens directly.
        FBAdsActivity.clickCount = 0;
        Intent ad = TestApp.click(main, main.findViewById(R.id.More_txt));
        assertEquals(FBAdsActivity.class.getName(), ad.getComponent().getClassName());
        // The ad screen carries the real target in NEXT_INTENT.
        Intent carried = ad.getParcelableExtra(FBAdsActivity.NEXT_INTENT);
        assertEquals(Like_Category_VideoList.class.getName(), carried.getComponent().getClassName());
        int[] entries = {R.id.ll_download, R.id.status_saver, R.id.saved_videos_ll, R.id.More_txt, R.id.ll_download};
        Class<?>[] screens = {Like_Downloaded_Status.class, Like_WhatsApp_Status.class, Like_SavedListActivity.class,
                Like_Category_VideoList.class, FBAdsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            Intent opened = TestApp.click(main, main.findViewById(entries[i]));
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
        }
        // All six drawer clicks are counted.
        assertEquals(6, FBAdsActivity.clickCount);
    }

    @Test
    public void rateOpensTheStoreOrFallsBackToTheWebAndShareOpensAChooser() {
        // With checkActivities on, Robolectric throws for an intent that no activity resolves, so
        // the rate entry must fall back to a target that does resolve.
        shadowOf(main.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://play.google.com/store/apps/details?id=" + main.getPackageName()));
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser());
        Intent opened = TestApp.click(main, main.findViewById(R.id.ll_rate));
        // Only the web URL resolves, so the web fallback is opened.
        assertEquals(web.getData(), opened.getData());

        Intent store = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + main.getPackageName()));
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(store, browser());
        opened = TestApp.click(main, main.findViewById(R.id.ll_rate));
        // Once the market URL resolves too, it is preferred.
        assertEquals(store.getData(), opened.getData());

        // Checking is turned off so the share chooser can start without a registered handler.
        shadowOf(main.getApplication()).checkActivities(false);
        opened = TestApp.click(main, main.findViewById(R.id.share_ll));
        assertEquals(Intent.ACTION_CHOOSER, opened.getAction());
        Intent shared = opened.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(main.getPackageName()));
    }

    private static ResolveInfo browser() {
        // A minimal ResolveInfo naming any activity is enough for an intent to count as
        // resolvable.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "viewer";
        info.activityInfo.name = "viewer.Main";
        return info;
    }

    @Test
    public void gridShowsFiftyFeedThumbnailsInTwoColumnsAndOpensThePlayerAtTheTappedIndex() {
        RecyclerView grid = main.findViewById(R.id.video_recycle);
        // No ad wrapper is expected here, only the plain VideoAdapter with 50 items in two
        // columns.
        assertTrue(grid.getAdapter() instanceof VideoAdapter);
        assertEquals(50, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View second = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img);
        Intent player = TestApp.click(main, second);
        assertEquals(Like_Video_Playing.class.getName(), player.getComponent().getClassName());
        // The tapped adapter position, 1, is passed as the player's start index.
        assertEquals(1, player.getIntExtra("position", -1));
    }

    @Test
    public void pullToRefreshShowsTheSpinnerThenReshufflesAfterOneSecond() {
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeRecyclerView);
        RecyclerView grid = main.findViewById(R.id.video_recycle);
        RecyclerView.Adapter before = grid.getAdapter();
        // The refresh is triggered directly rather than by a swipe gesture.
        main.refreshContent();
        assertTrue(swipe.isRefreshing());
        // At 500 ms the spinner is still on. By 1100 ms it is off, and a new VideoAdapter has
        // replaced the old one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(swipe.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(swipe.isRefreshing());
        assertTrue(grid.getAdapter() != before && grid.getAdapter() instanceof VideoAdapter);
    }

    @Test
    public void tagStripHighlightsTheTappedTagAndOpensItsListInItsColour() {
        RecyclerView tags = main.findViewById(R.id.recycle);
        assertEquals(24, tags.getAdapter().getItemCount());
        // Each tag's item view is itself a TextView.
        TextView tag = (TextView) tags.findViewHolderForAdapterPosition(5).itemView;
        Intent list = TestApp.click(main, tag);
        assertEquals(Like_VideoList.class.getName(), list.getComponent().getClassName());
        assertEquals("Sayari", list.getStringExtra("title"));
        assertEquals("blue", list.getStringExtra("jj"));
        // After the click the strip is idled and laid out again. The holders are then fetched anew
        // because rebinding may give new views.
        shadowOf(Looper.getMainLooper()).idle();
        TestApp.laidOut(tags);
        TextView selected = (TextView) tags.findViewHolderForAdapterPosition(5).itemView;
        TextView first = (TextView) tags.findViewHolderForAdapterPosition(1).itemView;
        // Only the tapped tag turns white; the others, such as tag 1, stay gray.
        assertEquals(Color.WHITE, selected.getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.gray), first.getCurrentTextColor());
    }

    @Test
    public void categoriesOpenTheirListWithTitleAndColourAndBackGoesBack() {
        Like_Category_VideoList categories = Robolectric.buildActivity(Like_Category_VideoList.class).setup().get();
        RecyclerView grid = categories.findViewById(R.id.categoryRecycler);
        assertEquals(24, grid.getAdapter().getItemCount());
        Intent list = TestApp.click(categories, grid.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(Like_VideoList.class.getName(), list.getComponent().getClassName());
        assertEquals("Love", list.getStringExtra("title"));
        assertEquals("green", list.getStringExtra("jj"));
        categories.findViewById(R.id.back).performClick();
        assertTrue(categories.isFinishing());
    }

    @Test
    public void videoListPicksItsRangeByColourAndOpensThePlayerAtTheListIndex() {
        // Each colour's list shows 50 videos that start at 50 × its index c. For example, tapping
        // row 3 of green (c = 2) opens the player at 103.
        String[] colours = {"pink", "blue", "green", "yellow"};
        for (int c = 0; c < colours.length; c++) {
            Intent intent = new Intent().putExtra("title", "Hot").putExtra("jj", colours[c]);
            Like_VideoList list = Robolectric.buildActivity(Like_VideoList.class, intent).setup().get();
            assertEquals("Hot", ((TextView) list.findViewById(R.id.txt_tiltle)).getText().toString());
            RecyclerView grid = list.findViewById(R.id.video_recycle);
            assertEquals(50, grid.getAdapter().getItemCount());
            // Setting the counter to 1 keeps this tap off the ad screen, so the started intent is
            // the player's.
            FBAdsActivity.clickCount = 1;
            Intent player = TestApp.click(list, grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img));
            assertEquals(Like_Video_Playing.class.getName(), player.getComponent().getClassName());
            assertEquals(50 * c + 3, player.getIntExtra("position", -1));
            list.findViewById(R.id.back).performClick();
            assertTrue(list.isFinishing());
        }
    }
}
