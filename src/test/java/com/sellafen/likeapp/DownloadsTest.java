/*
 * Exercises the download screens under Robolectric against real files written by TestApp: the
 * image and video tabs of the downloads screen, the saved-video list and its player. Each test
 * creates its files before it builds a screen, because the screens read the folders during setup;
 * the saved-list test instead reloads through pause and resume. The player test builds the list
 * first so that VideoListAdapter.savedVideos holds the entry that delete must remove.
 */
package com.sellafen.likeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.Status.Like_Activity.Like_Downloaded_Status;
import com.sellafen.likeapp.Status.Like_Activity.Like_Saved_ImagePreview;
import com.sellafen.likeapp.Status.Like_Activity.Like_Saved_Videos;
import com.sellafen.likeapp.Status.Like_Saved.ui.Like_SavedListActivity;
import com.sellafen.likeapp.Status.Like_Saved.ui.Like_SavedPlayerActivity;
import com.sellafen.likeapp.core.saved.adapter.VideoListAdapter;
import com.sellafen.likeapp.host.MediaStoreStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * Folder for downloaded videos, used by the video tab, saved list and player tests.
     */
    static final String SAVED = "Full Screen video";

    @Before
    public void setUp() {
        TestApp.reset("", 0);
    }

    private static RecyclerView page(Like_Downloaded_Status screen, int page) {
        // Fragments are looked up by their index in the fragment manager, which matches the tab
        // order here: 0 for images, 1 for videos.
        Fragment fragment = screen.getSupportFragmentManager().getFragments().get(page);
        // TestApp.laidOut is applied before returning so view holders can be found by position.
        return TestApp.laidOut((RecyclerView) fragment.getView());
    }

    private static Like_Downloaded_Status openDownloads() {
        Like_Downloaded_Status screen = Robolectric.buildActivity(Like_Downloaded_Status.class).setup().get();
        // Idling runs what the screen posted to the main looper during setup before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void tabsAndPagerFollowEachOther() {
        Like_Downloaded_Status screen = openDownloads();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        ViewPager pager = screen.findViewById(R.id.viewPager);
        assertEquals("Image", tabs.getTabAt(0).getText().toString());
        assertEquals("Video", tabs.getTabAt(1).getText().toString());
        // The link is checked both ways: choosing a tab moves the pager, and moving the pager
        // selects the tab.
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void imageTabListsSavedImagesAndThePreviewViewsAndSharesThem() throws Exception {
        // The .mp4 in the same folder must not appear on the image tab, so the expected count is
        // 1.
        File image = TestApp.file("Status Saver", "p.png");
        TestApp.file("Status Saver", "q.mp4");
        Like_Downloaded_Status screen = openDownloads();
        RecyclerView grid = page(screen, 0);
        assertEquals(1, grid.getAdapter().getItemCount());
        Intent opened = TestApp.click(screen, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image));
        assertEquals(Like_Saved_ImagePreview.class.getName(), opened.getComponent().getClassName());
        // The image path is carried in the "iamge" extra.
        assertEquals(image.getAbsolutePath(), opened.getStringExtra("iamge"));

        Like_Saved_ImagePreview preview = Robolectric.buildActivity(Like_Saved_ImagePreview.class, opened).setup().get();
        Intent view = TestApp.click(preview, preview.findViewById(R.id.preview_btn));
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        // The file is exposed as a content URI under the authority package name + ".provider", not
        // as a file path.
        assertEquals(preview.getPackageName() + ".provider", view.getData().getAuthority());
        Intent chooser = TestApp.click(preview, preview.findViewById(R.id.share_btn));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Sharing wraps an ACTION_SEND in a chooser and must pass the same content URI that the
        // viewer got.
        assertEquals(view.getData(), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void videoTabListsDownloadedVideosAndOpensThePlayer() throws Exception {
        File video = TestApp.file(SAVED, "v.mp4");
        // The .txt file in the folder must be ignored, which leaves one video.
        TestApp.file(SAVED, "w.txt");
        Like_Downloaded_Status screen = openDownloads();
        RecyclerView grid = page(screen, 1);
        assertEquals(1, grid.getAdapter().getItemCount());
        Intent opened = TestApp.click(screen, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image));
        assertEquals(Like_Saved_Videos.class.getName(), opened.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), opened.getStringExtra("dataKey"));
    }

    @Test
    public void savedListShowsVideosOrTheEmptyMessageReloadsOnResumeAndGoesBack() throws Exception {
        ActivityController<Like_SavedListActivity> controller = Robolectric.buildActivity(Like_SavedListActivity.class).setup();
        Like_SavedListActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.list);
        // No files exist yet: the list is empty, the no-data view is shown and img_internet1 stays
        // hidden.
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.nodata).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.img_internet1).getVisibility());

        File video = TestApp.file(SAVED, "v.mp4");
        TestApp.file(SAVED, "w.txt");
        // The files are added after setup, so only a reload on resume can make them appear. The
        // rows view is fetched again after it.
        controller.pause().resume();
        rows = list.findViewById(R.id.list);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.nodata).getVisibility());
        Intent opened = TestApp.click(list, TestApp.laidOut(rows).findViewHolderForAdapterPosition(0).itemView);
        assertEquals(Like_SavedPlayerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), opened.getStringExtra("Vplay"));
        // Row 0 sends position 0 along with the path.
        assertEquals(0, opened.getIntExtra("position", -1));

        // The menu view acts as back here and must finish the list screen.
        list.findViewById(R.id.menu).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void savedPlayerPlaysSharesAndDeletesFileRowAndEntry() throws Exception {
        File video = TestApp.file(SAVED, "v.mp4");
        // Building the list puts the one video into VideoListAdapter.savedVideos, which delete is
        // expected to empty.
        Robolectric.buildActivity(Like_SavedListActivity.class).setup();
        // MediaStoreStandIn is registered under MediaStore's authority so that its rows can be
        // checked: 42 holds the video's path, and 41 holds an unrelated path that must survive.
        MediaStoreStandIn mediaStore = Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        mediaStore.rows.put(41L, "/elsewhere.mp4");
        mediaStore.rows.put(42L, video.getAbsolutePath());
        Intent intent = new Intent().putExtra("Vplay", video.getAbsolutePath()).putExtra("position", 0).putExtra("type", 0);
        Like_SavedPlayerActivity player = Robolectric.buildActivity(Like_SavedPlayerActivity.class, intent).setup().get();
        assertEquals(video.getAbsolutePath(), shadowOf((android.widget.VideoView) player.findViewById(R.id.myvideoview)).getVideoPath());

        Intent chooser = TestApp.click(player, player.findViewById(R.id.share));
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(player.getPackageName() + ".provider", shared.getAuthority());

        player.findViewById(R.id.delete).performClick();
        // Delete must remove the file, only the matching media row and the list entry, then show
        // the toast and close the player.
        assertFalse(video.exists());
        assertFalse(mediaStore.rows.containsKey(42L));
        assertTrue(mediaStore.rows.containsKey(41L));
        assertTrue(VideoListAdapter.savedVideos.isEmpty());
        assertEquals("Video Deleted Successfully....", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());

        // A fresh player checks that the menu view on its own also closes it.
        player = Robolectric.buildActivity(Like_SavedPlayerActivity.class, intent).setup().get();
        player.findViewById(R.id.menu).performClick();
        assertTrue(player.isFinishing());
    }
}
