/*
 * Robolectric tests drive the video player screen over a generated feed of 210 items, each opened
 * through the "position" intent extra. The helpers read back a page's video view, its count texts
 * and the resource the like icon was drawn from. Swipes run on the paused main looper, which each
 * test idles so smooth scrolls can settle. Sharing is tested against a local FeedServer, and the
 * media scanner shadow completes each scan so the share flow gets a content Uri.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.AppLauncher;
import com.sellafen.likeapp.FeedServer;
import com.sellafen.likeapp.Status.Viewpager.PageChangeListener;
import com.sellafen.likeapp.Status.Viewpager.Video_PlayingViewPager_LayoutManager;
import com.sellafen.likeapp.TestApp;
import com.sellafen.likeapp.core.utils.LikeManager;
import com.sellafen.likeapp.host.CompletingMediaScanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The CompletingMediaScanner shadow replaces MediaScannerConnection.scanFile for every test here,
 * so scan callbacks really fire and record each scanned path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CompletingMediaScanner.class)
public class PlayerTest {

    @Before
    public void setUp() {
        // With 210 items, item i gets like 1000+i, download 2000+i and view 3000+i, so index 3
        // shows 1003, 2003 and 3003, and its URL ends in ?v=3, which keeps every URL distinct
        // although clips repeat every three items.
        TestApp.reset("", 210);
        // The scanned list is static and outlives each test, so it is emptied here to keep one
        // test's paths out of the next.
        CompletingMediaScanner.scanned.clear();
    }

    private static Like_Video_Playing open(int position) {
        Intent intent = new Intent().putExtra("position", position);
        // setup() runs the whole create, start, resume and visible sequence, so the pager is laid
        // out and the first page is bound before the helpers look at it.
        return Robolectric.buildActivity(Like_Video_Playing.class, intent).setup().get();
    }

    private static VideoView video(Like_Video_Playing player, int position) {
        // The lookup is by adapter position through the layout manager, so it throws a
        // NullPointerException if that page is not currently laid out.
        return ((RecyclerView) player.findViewById(R.id.recycler)).getLayoutManager().findViewByPosition(position).findViewById(R.id.video_view);
    }

    private static String text(Like_Video_Playing player, int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    private static int icon(Like_Video_Playing player) {
        // Comparing the drawable's source resource id tells ic_like from ic_unlike without
        // comparing bitmaps.
        return shadowOf(((ImageView) player.findViewById(R.id.like)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensAtTheTappedIndexWithItsCountsAndTapsPauseAndResume() {
        Like_Video_Playing player = open(3);
        assertEquals("1003", text(player, R.id.txt_like));
        assertEquals("2003", text(player, R.id.txt_dwnlod));
        assertEquals("3003", text(player, R.id.txt_view));
        for (int id : new int[] {R.id.txt_like, R.id.txt_dwnlod, R.id.txt_view}) {
            TextView count = player.findViewById(id);
            // Each count's view must be at least as wide as its text measured with its own paint,
            // so no digit is clipped.
            assertTrue(count.getWidth() >= count.getPaint().measureText(count.getText().toString()));
        }
        VideoView video = video(player, 3);
        assertEquals(LikeManager.videoList.get(3).getVideoUrl(), shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
        RecyclerView pager = player.findViewById(R.id.recycler);
        // Child 0 is taken as the page on screen: tapping img_play pauses the video, and tapping
        // play then resumes the same VideoView.
        pager.getChildAt(0).findViewById(R.id.img_play).performClick();
        assertFalse(video.isPlaying());
        pager.getChildAt(0).findViewById(R.id.play).performClick();
        assertTrue(video.isPlaying());
    }

    @Test
    public void swipingBindsTheNextPageWithItsCountsAndLike() {
        // Liking item 4 before the screen opens lets the test check that the swiped-to page binds
        // the stored like state, shown as ic_like.
        LikeManager.getInstance().toggleLike(LikeManager.videoList.get(4), org.robolectric.RuntimeEnvironment.getApplication());
        Like_Video_Playing player = open(3);
        RecyclerView pager = player.findViewById(R.id.recycler);
        pager.smoothScrollToPosition(4);
        // Two seconds of idle time on the paused looper lets the smooth scroll and its snap finish
        // before the bound page is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(4, player.currentPosition);
        assertEquals("1004", text(player, R.id.txt_like));
        assertEquals(LikeManager.videoList.get(4).getVideoUrl(), shadowOf(video(player, 4)).getVideoURIString());
        assertTrue(video(player, 4).isPlaying());
        assertEquals(R.drawable.ic_like, icon(player));

        // A tap while the page is held partway to its neighbour acts on the page whose counts are shown.
        long down = SystemClock.uptimeMillis();
        // The drag moves right from x=100 to x=200 in ten 10-pixel steps, idling one 16 ms frame
        // between moves, and holds the page with no ACTION_UP.
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 200, 0));
        for (int x = 110; x <= 200; x += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, 200, 0));
        }
        player.findViewById(R.id.like).performClick();
        // Item 4 was liked, so the click unliking it proves it acted on page 4 even though the
        // drag had already started toward page 3.
        assertFalse(LikeManager.getInstance().isLiked(LikeManager.videoList.get(4), player));
        pager.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 200, 200, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Releasing at x=200 settles on page 3, and the shown count follows, changing to 1003.
        assertEquals("1003", text(player, R.id.txt_like));

        // Swiping back leaves the page before it laid out ahead; the page shown is the one that plays.
        pager.smoothScrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("1002", text(player, R.id.txt_like));
        assertTrue(video(player, 2).isPlaying());
    }

    @Test
    public void likedVideosOpenTheLikedListWithoutTheLikeButton() {
        // Liking items 5 and 9 makes them the liked list, in that order, so position 1 in that
        // list is item 9 and shows 1009.
        LikeManager.getInstance().toggleLike(LikeManager.videoList.get(5), org.robolectric.RuntimeEnvironment.getApplication());
        LikeManager.getInstance().toggleLike(LikeManager.videoList.get(9), org.robolectric.RuntimeEnvironment.getApplication());
        Intent intent = new Intent().putExtra("islikevideo", true).putExtra("position", 1);
        Like_Video_Playing player = Robolectric.buildActivity(Like_Video_Playing.class, intent).setup().get();
        assertEquals(View.GONE, player.findViewById(R.id.like).getVisibility());
        assertEquals("1009", text(player, R.id.txt_like));
        assertEquals(LikeManager.videoList.get(9).getVideoUrl(), shadowOf(video(player, 1)).getVideoURIString());
    }

    @Test
    public void likeTogglesTheIconAndIsKeptAcrossRestarts() {
        Like_Video_Playing player = open(7);
        player.findViewById(R.id.like).performClick();
        assertEquals(R.drawable.ic_like, icon(player));
        LikeManager.likedVideos = new ArrayList<>();
        // Emptying the in-memory liked list and calling init again checks that the like made
        // through the button is reloaded, with item 7 as the first entry.
        LikeManager.init(player);
        assertEquals(LikeManager.videoList.get(7), LikeManager.likedVideos.get(0));
        player.findViewById(R.id.like).performClick();
        assertEquals(R.drawable.ic_unlike, icon(player));
        assertFalse(LikeManager.getInstance().isLiked(LikeManager.videoList.get(7), player));
    }

    /**
     * Polls up to 200 rounds of AppLauncher.settle(50) while the latest dialog is showing, and
     * returns it whether or not it closed so the caller asserts the outcome; it throws if no
     * dialog was ever shown.
     */
    private static Dialog awaitDialogClosed() throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 200 && dialog.isShowing(); i++) {
            AppLauncher.settle(50);
        }
        return dialog;
    }

    @Test
    public void shareDownloadsTheVideoWithProgressThenOpensTheChooser() throws Exception {
        Like_Video_Playing player = open(0);
        // The server serves the feed's media only inside this block; the dialog must close before
        // the server is closed.
        try (FeedServer ignored = new FeedServer()) {
            player.findViewById(R.id.img_Share).performClick();
            assertFalse(video(player, 0).isPlaying());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(awaitDialogClosed().isShowing());
        }
        // The shared progress text ends at "100 %" once the whole file has arrived.
        assertEquals("100 %", LikeManager.getInstance().progressText.getText().toString());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Full Screen video").listFiles();
        assertEquals(1, saved.length);
        // The saved name is 8 digits, an underscore and 6 digits, and item 0 maps to clip1, so its
        // bytes must match the stub clip1.mp4.
        assertTrue(saved[0].getName().matches("\\d{8}_\\d{6}\\.mp4"));
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/feed/media/clip1.mp4")), Files.readAllBytes(saved[0].toPath()));
        assertTrue(CompletingMediaScanner.scanned.contains(saved[0].getAbsolutePath()));
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals("Share Video using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The content scheme comes from the Uri that CompletingMediaScanner hands back when the
        // scan completes.
        assertEquals("content", stream.getScheme());
    }

    @Test
    public void failedDownloadClosesTheDialogAndOpensNoChooser() throws Exception {
        Like_Video_Playing player = open(0);
        try (FeedServer ignored = new FeedServer()) {
            player.findViewById(R.id.ll_Share).performClick();
            awaitDialogClosed();
        }
        // The first share succeeds while the server runs and consumes that chooser, so the later
        // null check sees only what the failed download started.
        assertEquals("Share Video using", shadowOf(player).getNextStartedActivity().getStringExtra(Intent.EXTRA_TITLE));
        // The first tap plays the video again, the second downloads it while the server is gone.
        player.findViewById(R.id.ll_Share).performClick();
        player.findViewById(R.id.ll_Share).performClick();
        assertFalse(awaitDialogClosed().isShowing());
        assertNull(shadowOf(player).getNextStartedActivity());
    }

    @Test
    public void pageCallbacksComeInOrder() {
        final List<String> events = new ArrayList<>();
        // Only create() runs here, so the listener is attached before start and resume can fire
        // the first page callbacks.
        ActivityController<Like_Video_Playing> controller =
                Robolectric.buildActivity(Like_Video_Playing.class, new Intent()).create();
        RecyclerView pager = controller.get().findViewById(R.id.recycler);
        ((Video_PlayingViewPager_LayoutManager) pager.getLayoutManager()).setPageChangeListener(new PageChangeListener() {
            @Override
            public void onInitComplete() {
                events.add("init");
            }

            @Override
            public void onFocusChanged(boolean isFocused, int position) {
                events.add("leave " + isFocused + " " + position);
            }

            @Override
            public void onPageSelected(int position, boolean isLast) {
                events.add("select " + position + " " + isLast);
            }
        });
        controller.start().resume().visible();
        pager.smoothScrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pager.smoothScrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The expected order is init, focus on page 0, page 1 selected, then on the way back focus
        // changes with false for pages 2 and 1, and page 0 selected.
        assertEquals(java.util.Arrays.asList("init", "leave true 0", "select 1 false", "leave false 2", "leave false 1",
                "select 0 false"), events);
    }
}
