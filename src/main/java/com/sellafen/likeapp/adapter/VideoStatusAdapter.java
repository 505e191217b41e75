/*
 * Shows saved status items in the same cell layout as ImageStatusAdapter, loading each item's Uri
 * with Glide and showing a play icon when that Uri ends in .mp4. A tap goes to a
 * VideoOpenListener, which opens the saved video screen with a Uri parsed from the item's path.
 * The shown image and the opened file therefore come from two different fields of the item.
 */
package com.sellafen.likeapp.adapter;

import android.content.Context;
import android.net.Uri;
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

public class VideoStatusAdapter extends RecyclerView.Adapter<VideoStatusAdapter.VideoStatusHolder> {
    public Context context;
    public ArrayList<SavedImageItem> items;

    public class VideoStatusHolder extends RecyclerView.ViewHolder {
        LinearLayout cardLayout;
        ImageView mainImage;
        ImageView playButton;

        public VideoStatusHolder(View view) {
            super(view);
            this.mainImage = view.findViewById(R.id.mainImageView);
            this.playButton = view.findViewById(R.id.playButtonImage);
            this.cardLayout = view.findViewById(R.id.card_story);
        }
    }

    public VideoStatusAdapter(Context context, ArrayList<SavedImageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(VideoStatusHolder videoStatusHolder, int i) {
        // Uri.parse does no checking, so a plain file path becomes a Uri with no scheme and is
        // passed on as it is.
        Uri uri = Uri.parse(this.items.get(i).getPath());
        SavedImageItem storyItem = this.items.get(i);
        // The play icon is only shown for videos.
        if (storyItem.getUri().toString().endsWith(".mp4")) {
            // The suffix check is case-sensitive, so ".MP4" shows no icon.
            videoStatusHolder.playButton.setVisibility(View.VISIBLE);
            videoStatusHolder.mainImage.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, so the icon keeps its space.
            videoStatusHolder.playButton.setVisibility(View.INVISIBLE);
            videoStatusHolder.mainImage.setVisibility(View.VISIBLE);
        }
        Glide.with(this.context).load(storyItem.getUri()).into(videoStatusHolder.mainImage);
        videoStatusHolder.mainImage.setOnClickListener(new VideoOpenListener(this, uri));
    }

    @Override
    public VideoStatusHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, as in ImageStatusAdapter, so the root's XML layout params
        // are not applied.
        return new VideoStatusHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_story_image, null, false));
    }

    @Override
    public int getItemCount() {
        // items must not be null; there is no null guard here as there is in CategoryAdapter.
        return this.items.size();
    }
}
