/*
 * Shows the downloaded videos as rows, each with a Glide thumbnail and the file name. The
 * constructor stores the given list in the static savedVideos field, so the list shared with the
 * player belongs to whichever adapter was built last. A row's click starts the player with the
 * file path, the row position and type 0.
 */
package com.sellafen.likeapp.core.saved.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.Status.Like_Saved.ui.Like_SavedPlayerActivity;
import com.sellafen.likeapp.core.saved.model.VideoItem;

import java.io.File;
import java.util.ArrayList;

/**
 * One row per downloaded video; a tap opens it in Like_SavedPlayerActivity.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoRowHolder> {
    /**
     * The list shown; the player removes a deleted video's entry from it.
     */
    public static ArrayList<VideoItem> savedVideos;
    private final Activity activity;

    static class VideoRowHolder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final TextView name;

        VideoRowHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.thumb);
            name = view.findViewById(R.id.name);
        }
    }

    public VideoListAdapter(Activity activity, ArrayList<VideoItem> videos) {
        this.activity = activity;
        savedVideos = videos;
    }

    @Override
    public VideoRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_video, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoRowHolder holder, final int position) {
        // The path is read at bind time and captured by the click listener, so a row opens the
        // file it shows.
        final String path = savedVideos.get(position).getPath();
        // Glide is handed the file path itself and fills the thumbnail asynchronously, tied to the
        // activity.
        Glide.with(activity).load(path).into(holder.thumb);
        holder.name.setText(new File(path).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra keys have to match what Like_SavedPlayerActivity reads; the tests open
                // the player with these same three keys.
                activity.startActivity(new Intent(activity, Like_SavedPlayerActivity.class)
                        .putExtra("Vplay", path).putExtra("position", position).putExtra("type", 0));
            }
        });
    }

    @Override
    public int getItemCount() {
        return savedVideos.size();
    }
}
