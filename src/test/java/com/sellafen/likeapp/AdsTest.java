/*
 * Checks under Robolectric how the ad network choice changes the app's grids: which wrapper
 * adapter each network installs, how an ad slot is filled or collapsed when its id is empty, how
 * the interstitial screen hands over to a carried intent, and how both wrappers map positions. The
 * grid helper sets SplashLaunchActivity.adNetwork before it builds the category screen.
 */
package com.sellafen.likeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.Status.Like_Activity.Like_Category_VideoList;
import com.sellafen.likeapp.Status.Like_Activity.Like_Main;
import com.sellafen.likeapp.Status.Like_Activity.Like_Video_Playing;
import com.sellafen.likeapp.admob.AdmobAdapter;
import com.sellafen.likeapp.adapter.CategoryAdapter;
import com.sellafen.likeapp.nativead.NativeAdGridAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        TestApp.reset("fb", 210);
    }

    private static RecyclerView grid(String adNetwork) {
        SplashLaunchActivity.adNetwork = adNetwork;
        // The network is set first because the screen picks its adapter during setup. The looper
        // is then idled so that posted ad work finishes before any slot is inspected.
        Like_Category_VideoList categories = Robolectric.buildActivity(Like_Category_VideoList.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return categories.findViewById(R.id.categoryRecycler);
    }

    @Test
    public void facebookWrapsGridsAndFillsTheAdSlotOrCollapsesItOnError() {
        RecyclerView grid = grid("fb");
        assertTrue(grid.getAdapter() instanceof NativeAdGridAdapter);
        // With an interval of 5, the first Facebook slot sits at adapter position 5, after content
        // items 0 to 4.
        View slot = grid.findViewHolderForAdapterPosition(5).itemView;
        assertEquals(View.VISIBLE, slot.findViewById(R.id.fb_native_ad_container).getVisibility());
        TextView title = slot.findViewById(R.id.native_ad_title);
        assertEquals("Sponsored: native-placement", title.getText().toString());
        // The title must be at least as wide as its measured text, so it is not cut off.
        assertTrue(title.getWidth() >= title.getPaint().measureText(title.getText().toString()));

        // An empty placement id makes the native load fail. The slot's ad container must then be
        // GONE rather than an empty gap.
        SplashLaunchActivity.fbNativeAds = "";
        slot = grid("fb").findViewHolderForAdapterPosition(5).itemView;
        assertEquals(View.GONE, slot.findViewById(R.id.fb_native_ad_container).getVisibility());

        Like_Main main = Robolectric.buildActivity(Like_Main.class).setup().get();
        assertTrue(((RecyclerView) main.findViewById(R.id.video_recycle)).getAdapter() instanceof NativeAdGridAdapter);
    }

    @Test
    public void admobWrapsGridsAndFillsTheAdSlotOrCollapsesItOnError() {
        RecyclerView grid = grid("admob");
        assertTrue(grid.getAdapter() instanceof AdmobAdapter);
        View slot = grid.findViewHolderForAdapterPosition(4).itemView;
        // For AdMob the whole slot view is checked, whereas for Facebook only its inner container
        // is.
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertTrue(((TextView) slot.findViewById(R.id.admob_headline)).getText().toString().contains("admob-unit"));

        // With an empty unit id the whole AdMob slot is hidden.
        SplashLaunchActivity.admobNativeAds = "";
        slot = grid("admob").findViewHolderForAdapterPosition(4).itemView;
        assertEquals(View.GONE, slot.getVisibility());
    }

    @Test
    public void noNetworkShowsThePlainAdapterAndHidesTheBanner() {
        RecyclerView grid = grid("none");
        // With no network the CategoryAdapter is used unwrapped.
        assertTrue(grid.getAdapter() instanceof CategoryAdapter);
        View screen = grid.getRootView();
        assertEquals(View.GONE, screen.findViewById(R.id.btm10).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ad0).getVisibility());
    }

    @Test
    public void adScreenShowsTheInterstitialThenOpensTheCarriedScreen() {
        Intent next = new Intent(RuntimeEnvironment.getApplication(), Like_Video_Playing.class);
        // NEXT_INTENT carries the screen to open after the interstitial; the ad screen must start
        // it and finish itself.
        FBAdsActivity ad = Robolectric.buildActivity(FBAdsActivity.class,
                new Intent().putExtra(FBAdsActivity.NEXT_INTENT, next)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Like_Video_Playing.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());

        // Second run: empty placement id and no carried intent. The ad screen then starts nothing
        // but still finishes, so the user is not left on it.
        SplashLaunchActivity.fbNativeAds = "";
        ad = Robolectric.buildActivity(FBAdsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(ad).getNextStartedActivity());
        assertTrue(ad.isFinishing());
    }

    /**
     * Records which content positions the wrapper hands on.
     */
    static class Content extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<Integer> bound = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new FrameLayout(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bound.add(position);
        }

        @Override
        public int getItemViewType(int position) {
            // A fixed type 7 marks content rows, so any other type from a wrapper is an ad slot.
            return 7;
        }

        @Override
        public int getItemCount() {
            return 50;
        }
    }

    @Test
    public void adSlotsSitAfterEveryIntervalAndContentPositionsSkipThem() {
        Content content = new Content();
        NativeAdGridAdapter fb = NativeAdGridAdapter.AdGridBuilder.create("p", content, 5).build();
        AdmobAdapter.AdmobAdBuilder builder = AdmobAdapter.AdmobAdBuilder.create("u", content, "custom");
        builder.setInterval(4);
        AdmobAdapter admob = builder.build();
        // Facebook adds one slot per 5 items, 50 + 10 = 60. AdMob adds one per 4 items, 50 + 12 =
        // 62, and the last 2 items have no slot after them.
        assertEquals(60, fb.getItemCount());
        assertEquals(62, admob.getItemCount());
        // Each slot takes one adapter position after its interval, so Facebook slots fall at 5 +
        // 6k (5, 11, ..., 59) and AdMob slots at 4 + 5k (4, 9, ..., 59).
        int[] fbAds = {5, 11, 59};
        int[] admobAds = {4, 9, 14, 59};
        for (int position : fbAds) {
            assertEquals(900, fb.getItemViewType(position));
        }
        for (int position : admobAds) {
            assertTrue(admob.getItemViewType(position) != 7);
        }
        assertEquals(7, fb.getItemViewType(6));
        assertEquals(7, admob.getItemViewType(5));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = content.onCreateViewHolder(parent, 7);
        // Adapter position 12 has two slots before it in both wrappers (5 and 11, or 4 and 9), so
        // content 10 is bound. Position 4 comes before any Facebook slot and stays 4. AdMob
        // position 61 has 12 slots before it and maps to 49.
        fb.onBindViewHolder(holder, 12);
        admob.onBindViewHolder(holder, 12);
        fb.onBindViewHolder(holder, 4);
        admob.onBindViewHolder(holder, 61);
        assertEquals(java.util.Arrays.asList(10, 10, 4, 49), content.bound);
    }
}
