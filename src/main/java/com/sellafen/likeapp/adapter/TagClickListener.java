/*
 * Handles a tap on a hashtag chip. It records the chip's index as the adapter's selection and
 * starts Like_VideoList with the chip's text as "title" and a colour name as "jj". The colour is
 * chosen by position modulo 4. It then refreshes the adapter so the highlight moves to the tapped
 * chip.
 */
package com.sellafen.likeapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sellafen.likeapp.Status.Like_Activity.Like_VideoList;

class TagClickListener implements View.OnClickListener {
    final HashtagAdapter adapter;
    final int position;
    final HashtagAdapter.HashtagViewHolder holder;

    TagClickListener(HashtagAdapter hashtagAdapter, int i, HashtagAdapter.HashtagViewHolder hashtagViewHolder) {
        this.adapter = hashtagAdapter;
        this.position = i;
        this.holder = hashtagViewHolder;
    }

    @Override
    public void onClick(View v) {
        this.adapter.selectedPosition = this.position;
        // Colours cycle by index: 0 gives pink, 1 blue, 2 green, 3 yellow. For example, position 5
        // gives 5 % 4 = 1, so "blue". RecyclerView positions are non-negative, so one branch
        // always matches.
        if (this.position % 4 == 0) {
            Context context = this.adapter.context;
            // The title is read from the holder's TextView at click time, not from the adapter's
            // list.
            context.startActivity(new Intent(context, Like_VideoList.class).putExtra("title", this.holder.textView.getText().toString()).putExtra("jj", "pink"));
        } else if (this.position % 4 == 1) {
            Context context = this.adapter.context;
            context.startActivity(new Intent(context, Like_VideoList.class).putExtra("title", this.holder.textView.getText().toString()).putExtra("jj", "blue"));
        } else if (this.position % 4 == 2) {
            Context context = this.adapter.context;
            context.startActivity(new Intent(context, Like_VideoList.class).putExtra("title", this.holder.textView.getText().toString()).putExtra("jj", "green"));
        } else if (this.position % 4 == 3) {
            Context context = this.adapter.context;
            context.startActivity(new Intent(context, Like_VideoList.class).putExtra("title", this.holder.textView.getText().toString()).putExtra("jj", "yellow"));
        }
        // Rebinds every row so the previously selected chip loses its highlight and the new one
        // gains it.
        this.adapter.notifyDataSetChanged();
    }
}
