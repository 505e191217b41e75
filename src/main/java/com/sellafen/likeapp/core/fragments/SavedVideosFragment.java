package com.sellafen.likeapp.core.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.sellafen.likeapp.adapter.VideoStatusAdapter;

/**
 * Grid of the status videos saved into the Status Saver folder.
 */
public class SavedVideosFragment extends StatusListFragment {

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new VideoStatusAdapter(getContext(), listMedia("Status Saver", false, true));
    }
}
