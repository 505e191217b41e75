/*
 * Binds SavedImageItem records to a grid of centre-cropped thumbnails that Glide loads from each
 * item's path. Each thumbnail gets a SavedVideoClickListener that opens the saved video screen for
 * that path. It matches SavedImageAdapter except for the item layout and the screen it opens.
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

public class SavedVideoAdapter extends RecyclerView.Adapter<SavedVideoAdapter.SavedVideoHolder> {
    Activity activity;
    /**
     * Replaced by the constructor argument; a null argument makes getItemCount throw.
     */
    ArrayList<SavedImageItem> items = new ArrayList();

    public class SavedVideoHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;

        public SavedVideoHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.image);
        }
    }

    public SavedVideoAdapter(ArrayList<SavedImageItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(SavedVideoHolder savedVideoHolder, int i) {
        // The listener is rebuilt on every bind, so a recycled holder opens the path of its
        // current position.
        Glide.with(this.activity).load(this.items.get(i).getPath()).centerCrop().into(savedVideoHolder.thumbnail);
        savedVideoHolder.thumbnail.setOnClickListener(new SavedVideoClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public SavedVideoHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SavedVideoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_down_video, viewGroup, false));
    }
}
