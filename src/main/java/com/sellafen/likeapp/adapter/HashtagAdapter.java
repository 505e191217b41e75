/*
 * Binds a list of strings into a RecyclerView as tag chips. The chip at selectedPosition gets the
 * color_ background with white text, and every other chip is drawn gray. Each bound row gets a
 * TagClickListener, which writes the tapped index back into selectedPosition and then calls
 * notifyDataSetChanged, so every row is rebound with the new highlight. selectedPosition starts at
 * 0, so the first tag is highlighted until another one is tapped.
 */
package com.sellafen.likeapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.Status.Like_Activity.Like_Main;

import java.util.ArrayList;
import java.util.List;

public class HashtagAdapter extends RecyclerView.Adapter<HashtagAdapter.HashtagViewHolder> {
    List<String> hashtags = new ArrayList<>();
    Context context;
    /**
     * Package-visible so that TagClickListener can write the tapped index here before it asks the
     * adapter to rebind.
     */
    int selectedPosition = 0;

    /**
     * Stores the caller's list itself rather than a copy, and uses the Like_Main screen as the
     * context for resources and for starting activities.
     */
    public HashtagAdapter(Like_Main mainScreen, ArrayList<String> hashtags) {
        this.context = mainScreen;
        this.hashtags = hashtags;
    }

    public class HashtagViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public HashtagViewHolder(View view) {
            super(view);
            this.textView = view.findViewById(R.id.hashtagTextView);
        }
    }

    @Override
    public HashtagViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HashtagViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_staggered_grid, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(HashtagViewHolder hashtagViewHolder, int i) {
        hashtagViewHolder.textView.setText(this.hashtags.get(i));
        if (i == 0) {
            hashtagViewHolder.textView.setBackground(this.context.getResources().getDrawable(R.drawable.color_));
            hashtagViewHolder.textView.setTextColor(this.context.getResources().getColor(R.color.white));
        }
        // Both branches set the background and the text colour because a recycled holder may still
        // carry the highlighted style from the position it showed before.
        if (this.selectedPosition == i) {
            hashtagViewHolder.textView.setBackground(this.context.getResources().getDrawable(R.drawable.color_));
            hashtagViewHolder.textView.setTextColor(this.context.getResources().getColor(R.color.white));
        } else {
            hashtagViewHolder.textView.setBackground(this.context.getResources().getDrawable(R.drawable.gray__));
            hashtagViewHolder.textView.setTextColor(this.context.getResources().getColor(R.color.gray));
        }
        // A fresh listener is attached on each bind so it captures this bind's index and holder.
        hashtagViewHolder.textView.setOnClickListener(new TagClickListener(this, i, hashtagViewHolder));
    }

    @Override
    public int getItemCount() {
        return this.hashtags.size();
    }
}
