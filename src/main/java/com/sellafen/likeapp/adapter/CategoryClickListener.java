/*
 * Handles a tap on a category card by building an intent for the video list screen with the card's
 * caption and a colour tag chosen from its position, then handing it to the adapter's ad-gated
 * launcher.
 */
package com.sellafen.likeapp.adapter;

import android.content.Intent;
import android.view.View;

import com.sellafen.likeapp.Status.Like_Activity.Like_VideoList;

class CategoryClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final int position;
    final CategoryAdapter.CategoryHolder holder;

    CategoryClickListener(CategoryAdapter categoryAdapter, int i, CategoryAdapter.CategoryHolder categoryHolder) {
        this.adapter = categoryAdapter;
        this.position = i;
        this.holder = categoryHolder;
    }

    @Override
    public void onClick(View view) {
        // The four branches differ only in the jj extra, cycling pink, blue, green, yellow by
        // position modulo 4; for example position 5 gives 5 % 4 = 1, so blue. Bind positions are
        // never negative, so one branch always runs.
        if (this.position % 4 == 0) {
            this.adapter.launchIntent = new Intent(this.adapter.activity, Like_VideoList.class);
            // The title is read from the card's TextView at click time, not from the adapter's
            // titles list.
            this.adapter.launchIntent.putExtra("title", this.holder.titleView.getText().toString());
            this.adapter.launchIntent.putExtra("jj", "pink");
            this.adapter.showAdThenLaunch();
        } else if (this.position % 4 == 1) {
            this.adapter.launchIntent = new Intent(this.adapter.activity, Like_VideoList.class);
            this.adapter.launchIntent.putExtra("title", this.holder.titleView.getText().toString());
            this.adapter.launchIntent.putExtra("jj", "blue");
            this.adapter.showAdThenLaunch();
        } else if (this.position % 4 == 2) {
            this.adapter.launchIntent = new Intent(this.adapter.activity, Like_VideoList.class);
            this.adapter.launchIntent.putExtra("title", this.holder.titleView.getText().toString());
            this.adapter.launchIntent.putExtra("jj", "green");
            this.adapter.showAdThenLaunch();
        } else if (this.position % 4 == 3) {
            this.adapter.launchIntent = new Intent(this.adapter.activity, Like_VideoList.class);
            this.adapter.launchIntent.putExtra("title", this.holder.titleView.getText().toString());
            this.adapter.launchIntent.putExtra("jj", "yellow");
            this.adapter.showAdThenLaunch();
        }
    }
}
