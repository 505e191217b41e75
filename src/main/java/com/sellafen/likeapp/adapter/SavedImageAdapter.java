/*
 * Binds a list of SavedImageItem records to a grid of centre-cropped thumbnails that Glide loads
 * from each item's path. Each thumbnail gets a SavedImagePreviewClickListener that opens the
 * preview screen for that path.
 */
package com.sellafen.likeapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.content.model.SavedImageItem;

import java.util.ArrayList;

/**
 * Grid of saved images held as SavedImageItem records. Each path is loaded as a thumbnail.
 */
public class SavedImageAdapter extends RecyclerView.Adapter<SavedImageAdapter.SavedImageHolder> {
    Activity activity;
    /**
     * This empty list is replaced by the constructor argument, so passing null leaves items null
     * and getItemCount throws.
     */
    ArrayList<SavedImageItem> items = new ArrayList();

    public class SavedImageHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;

        public SavedImageHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.image);
        }
    }

    public SavedImageAdapter(ArrayList<SavedImageItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(SavedImageHolder savedImageHolder, int i) {
        Glide.with(this.activity).load(this.items.get(i).getPath()).centerCrop().into(savedImageHolder.thumbnail);
        savedImageHolder.thumbnail.setOnClickListener(new SavedImagePreviewClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public SavedImageHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent and attachToRoot false, so the item's XML layout params are
        // kept, unlike the status adapters.
        return new SavedImageHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dwon_image, viewGroup, false));
    }
}
