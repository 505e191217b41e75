/*
 * Robolectric tests cover the status saver: the two-page screen listing statuses and saved videos,
 * the single-status viewer with its download dial, and the saved-video player. The test files are
 * written by TestApp.file under external storage, and each file's content is its own name. The
 * tests check the order of the storage permission requests, which files each grid lists, where
 * taps lead, and the copy, share and delete actions.
 */
package com.sellafen.likeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.Status.Like_Activity.Like_Saved_Image;
import com.sellafen.likeapp.Status.Like_Activity.Like_Saved_Videos;
import com.sellafen.likeapp.Status.Like_Activity.Like_WhatsApp_Status;
import com.sellafen.likeapp.core.fragments.SavedVideosFragment;
import com.sellafen.likeapp.core.fragments.StatusListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    /**
     * The status folder path is relative to the external storage directory; TestApp.file joins it
     * to that root.
     */
    static final String STATUSES = "WhatsApp/Media/.Statuses";

    @Before
    public void setUp() {
        // No feed items are needed here, but reset still mounts storage and drops the file
        // provider's cached roots.
        TestApp.reset("", 0);
    }

    private static Like_WhatsApp_Status openStatusSaver() {
        Like_WhatsApp_Status screen = Robolectric.buildActivity(Like_WhatsApp_Status.class).setup().get();
        // Idling runs the work the activity posted during setup, so both pages have their
        // fragments and lists before they are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * The fragment's root view is itself the RecyclerView; laying it out at 1000 by 2000 creates
     * view holders so cells can be fetched by position.
     */
    private static RecyclerView grid(Like_WhatsApp_Status screen, Class<? extends Fragment> page) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == page) {
                return TestApp.laidOut((RecyclerView) fragment.getView());
            }
        }
        throw new AssertionError("no page " + page);
    }

    @Test
    public void asksForStoragePermissionsAndKeepsTabsAndPagerInStep() {
        Like_WhatsApp_Status screen = openStatusSaver();
        // Each new screen asks for one missing permission: read first, then write once read is
        // granted, and nothing once both are granted.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen = openStatusSaver();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen = openStatusSaver();
        assertNull(shadowOf(screen).getLastRequestedPermission());

        ViewPager pager = screen.findViewById(R.id.container);
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        // Tabs and pager stay in step both ways: moving the pager selects the tab, and selecting a
        // tab moves the pager.
        assertEquals(1, tabs.getSelectedTabPosition());
        tabs.getTabAt(0).select();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void statusGridListsImagesAndVideosWithAPlayMarkerAndOpensTheTappedOne() throws Exception {
        assertEquals(0, grid(openStatusSaver(), StatusListFragment.class).getAdapter().getItemCount());
        File image = TestApp.file(STATUSES, "a.jpg");
        File video = TestApp.file(STATUSES, "b.mp4");
        // The .nomedia and .txt files are not listed, so of the four files only the image and the
        // video appear, giving a count of 2.
        TestApp.file(STATUSES, ".nomedia");
        TestApp.file(STATUSES, "notes.txt");
        Like_WhatsApp_Status screen = openStatusSaver();
        RecyclerView grid = grid(screen, StatusListFragment.class);
        assertEquals(2, grid.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            Intent opened = TestApp.click(screen, cell.findViewById(R.id.mainImageView));
            assertEquals(Like_Saved_Image.class.getName(), opened.getComponent().getClassName());
            // The grid order is not assumed; the opened path tells which cell was tapped, and the
            // play marker is then checked against it.
            boolean isVideo = opened.getStringExtra("imagePath").equals(video.getAbsolutePath());
            assertTrue(isVideo || opened.getStringExtra("imagePath").equals(image.getAbsolutePath()));
            assertEquals(isVideo ? View.VISIBLE : View.INVISIBLE, cell.findViewById(R.id.playButtonImage).getVisibility());
            assertEquals(Uri.fromFile(isVideo ? video : image).toString(), opened.getStringExtra("uri"));
            assertEquals(isVideo ? "b.mp4" : "a.jpg", opened.getStringExtra("name"));
        }
    }

    @Test
    public void savedImageShowsWithHomeAsUpAndItsDownloadCopiesIntoStatusSaver() throws Exception {
        File image = TestApp.file(STATUSES, "a.jpg");
        Intent intent = new Intent().putExtra("imagePath", image.getAbsolutePath()).putExtra("name", "a.jpg")
                .putExtra("uri", Uri.fromFile(image).toString());
        Like_Saved_Image screen = Robolectric.buildActivity(Like_Saved_Image.class, intent).setup().get();
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.playButtonImage).getVisibility());

        ViewGroup dial = screen.findViewById(R.id.download_story_btn);
        // Clicking the dial's last child and then its first child is the tap sequence that
        // triggers the copy.
        dial.getChildAt(dial.getChildCount() - 1).performClick();
        dial.getChildAt(0).performClick();
        // Four parent steps go from a.jpg up past .Statuses, Media and WhatsApp to the storage
        // root, where the copy lands in Status Saver.
        File copy = new File(image.getParentFile().getParentFile().getParentFile().getParentFile(), "Status Saver/a.jpg");
        assertEquals("a.jpg", new String(Files.readAllBytes(copy.toPath()), "UTF-8"));
        // This class installs no scanner shadow, so Robolectric's default records the scanned path
        // without calling back.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(copy.getAbsolutePath()));
        assertEquals("Saved to: " + copy.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        // A copy that fails reports nothing as saved.
        assertTrue(image.delete() && copy.delete());
        dial.getChildAt(dial.getChildCount() - 1).performClick();
        dial.getChildAt(0).performClick();
        // With both source and copy deleted, the second copy fails and shows no new toast, so the
        // count stays at 1.
        assertEquals(1, ShadowToast.shownToastCount());

        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());

        // Only the uri changes to an .mp4 while imagePath still names the image, so the play
        // marker follows the uri.
        intent.putExtra("uri", Uri.fromFile(TestApp.file(STATUSES, "b.mp4")).toString());
        screen = Robolectric.buildActivity(Like_Saved_Image.class, intent).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.playButtonImage).getVisibility());
    }

    @Test
    public void savedVideosGridListsSavedVideosAndOpensThePlayer() throws Exception {
        File video = TestApp.file("Status Saver", "x.mp4");
        TestApp.file("Status Saver", "y.jpg");
        Like_WhatsApp_Status screen = openStatusSaver();
        RecyclerView grid = grid(screen, SavedVideosFragment.class);
        // Only the .mp4 is listed; y.jpg in the same folder is left out.
        assertEquals(1, grid.getAdapter().getItemCount());
        Intent opened = TestApp.click(screen, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mainImageView));
        assertEquals(Like_Saved_Videos.class.getName(), opened.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), opened.getStringExtra("dataKey"));
    }

    @Test
    public void savedVideoPlaysGoesBackSharesAndDeletes() throws Exception {
        File video = TestApp.file("Status Saver", "x.mp4");
        Intent intent = new Intent().putExtra("dataKey", video.getAbsolutePath());
        Like_Saved_Videos screen = Robolectric.buildActivity(Like_Saved_Videos.class, intent).setup().get();
        assertEquals(video.getAbsolutePath(), shadowOf((android.widget.VideoView) screen.findViewById(R.id.saved_video_view)).getVideoURIString());
        BottomNavigationView bar = screen.findViewById(R.id.bottom_navigation);
        bar.setSelectedItemId(R.id.action_share);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream comes from a FileProvider whose authority is the package name plus
        // ".provider".
        assertEquals(screen.getPackageName() + ".provider", shared.getAuthority());
        // Sharing leaves the screen open; only delete and back finish it.
        assertFalse(screen.isFinishing());

        bar.setSelectedItemId(R.id.action_delete);
        assertFalse(video.exists());
        assertEquals("Video deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        screen = Robolectric.buildActivity(Like_Saved_Videos.class, intent).setup().get();
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }
}
