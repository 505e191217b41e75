/*
 * Shows saved status items as a grid of cells, loading each item's Uri with Glide and overlaying a
 * play icon when that Uri ends in .mp4. Each bound cell gets a SavedImageOpenListener holding its
 * position and item, which opens the saved image screen with the item's path, name and Uri.
 */
package com.sellafen.likeapp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.content.model.SavedImageItem;

import java.util.ArrayList;

public class ImageStatusAdapter extends RecyclerView.Adapter<ImageStatusAdapter.ImageStatusHolder> {
    public Context context;
    /**
     * Must not be null, since getItemCount and binding use it without a check.
     */
    public ArrayList<SavedImageItem> items;

    public class ImageStatusHolder extends RecyclerView.ViewHolder {
        LinearLayout cardLayout;
        ImageView mainImage;
        ImageView playButton;

        public ImageStatusHolder(View view) {
            super(view);
            this.mainImage = view.findViewById(R.id.mainImageView);
            this.playButton = view.findViewById(R.id.playButtonImage);
            this.cardLayout = view.findViewById(R.id.card_story);
        }
    }

    public ImageStatusAdapter(Context context, ArrayList<SavedImageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ImageStatusHolder imageStatusHolder, int i) {
        SavedImageItem savedImageItem = this.items.get(i);
        // The play icon is only shown for videos.
        if (savedImageItem.getUri().toString().endsWith(".mp4")) {
            // The suffix check is case-sensitive, so ".MP4" gets no play icon.
            imageStatusHolder.playButton.setVisibility(View.VISIBLE);
            imageStatusHolder.mainImage.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the icon keeps its space and the cell layout does
            // not shift.
            imageStatusHolder.playButton.setVisibility(View.INVISIBLE);
            imageStatusHolder.mainImage.setVisibility(View.VISIBLE);
        }
        // The same Uri drives both the .mp4 check and the image load, and the Glide request
        // follows the lifecycle of the stored context.
        Glide.with(this.context).load(savedImageItem.getUri()).into(imageStatusHolder.mainImage);
        imageStatusHolder.mainImage.setOnClickListener(new SavedImageOpenListener(this, i, savedImageItem));
    }

    @Override
    public ImageStatusHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The item layout is inflated with a null parent, so its root's XML layout params are not
        // resolved against the list and RecyclerView supplies defaults from the layout manager.
        return new ImageStatusHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_story_image, null, false));
    }

    @Override
    public int getItemCount() {
        // Logs the list size at error level under the tag AAAA on every call, and RecyclerView
        // calls this often.
        Log.e("AAAA", "getItemCount: " + this.items.size());
        return this.items.size();
    }
}
