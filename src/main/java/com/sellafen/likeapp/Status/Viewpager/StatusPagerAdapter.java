/*
 * Supplies the pages of a downloads pager, each a DownloadsFragment whose page argument picks
 * between a saved-image list and a downloaded-video list. The count comes from the caller, so the
 * caller decides how many pages exist.
 */
package com.sellafen.likeapp.Status.Viewpager;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sellafen.likeapp.adapter.SavedImageAdapter;
import com.sellafen.likeapp.adapter.SavedVideoAdapter;
import com.sellafen.likeapp.core.fragments.StatusListFragment;

/**
 * The downloads pages: 0 the images saved in Status Saver, 1 the videos downloaded into
 * Full Screen video.
 */
public class StatusPagerAdapter extends FragmentPagerAdapter {
    private final int count;

    public StatusPagerAdapter(Context context, FragmentManager fragmentManager, int count) {
        super(fragmentManager);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        // The position goes into the arguments rather than a field, so a fragment the system
        // recreates still knows its page.
        Bundle args = new Bundle();
        args.putInt(DownloadsFragment.PAGE, position);
        DownloadsFragment fragment = new DownloadsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }

    /**
     * One downloads page; its "page" argument picks the folder and the adapter.
     */
    public static class DownloadsFragment extends StatusListFragment {
        static final String PAGE = "page";

        @Override
        protected RecyclerView.Adapter createAdapter() {
            // Only page 0 is the image list; every other page number falls through to the video
            // list.
            if (getArguments().getInt(PAGE) == 0) {
                return new SavedImageAdapter(listMedia("Status Saver", true, false), getActivity());
            }
            return new SavedVideoAdapter(listMedia("Full Screen video", false, true), getActivity());
        }
    }
}
