/*
 * Builds a two-column grid of media files read from one folder under external storage.
 * onCreateView inflates the grid and takes its adapter from createAdapter, which subclasses
 * override to pick their own folder and adapter type. listMedia does the file scan for all of them
 * and returns SavedImageItem entries in the order listFiles gives.
 */
package com.sellafen.likeapp.core.fragments;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.adapter.ImageStatusAdapter;
import com.sellafen.likeapp.content.model.SavedImageItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the WhatsApp statuses (images and videos) found on external storage.
 */
public class StatusListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = (RecyclerView) inflater.inflate(R.layout.fragment_grid, container, false);
        grid.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // createAdapter runs on every view creation, so the folder is scanned again whenever the
        // view is rebuilt.
        grid.setAdapter(createAdapter());
        return grid;
    }

    protected RecyclerView.Adapter createAdapter() {
        return new ImageStatusAdapter(getContext(), listMedia("WhatsApp/Media/.Statuses", true, true));
    }

    /**
     * The images (.jpg, .jpeg, .png) and/or .mp4 videos in a folder under external storage; a
     * missing folder gives an empty list.
     */
    public static ArrayList<SavedImageItem> listMedia(String folder, boolean images, boolean videos) {
        ArrayList<SavedImageItem> items = new ArrayList<>();
        // listFiles gives null, not an empty array, for a path that is not a directory or cannot
        // be read.
        File[] files = new File(Environment.getExternalStorageDirectory(), folder).listFiles();
        if (files == null) {
            return items;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            // Image suffixes are tested on the lowercased name, so "A.JPG" counts as an image.
            boolean image = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
            if (file.isFile() && ((images && image) || (videos && file.getName().endsWith(".mp4")))) {
                items.add(new SavedImageItem(file));
            }
        }
        return items;
    }
}
