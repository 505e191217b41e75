/*
 * Shows a list of category cards, each an icon from drawables and a caption from titles at the
 * same index. Each bind attaches a CategoryClickListener to the card. That listener fills the
 * launchIntent field and then calls showAdThenLaunch. showAdThenLaunch starts the target screen
 * either directly or through the ad splash flow, based on a static click counter that VideoAdapter
 * also uses.
 */
package com.sellafen.likeapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.FBAdsActivity;
import com.sellafen.likeapp.SplashLaunchActivity;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    public Activity activity;
    /**
     * Set by CategoryClickListener just before each showAdThenLaunch call, so it holds only the
     * most recent tap's intent.
     */
    Intent launchIntent;
    public ArrayList<Drawable> drawables;
    public ArrayList<String> titles;

    public class CategoryHolder extends RecyclerView.ViewHolder {
        LinearLayout cardLayout;
        ImageView iconView;
        protected LinearLayout guideLayout;
        TextView titleView;

        public CategoryHolder(View view) {
            super(view);
            this.guideLayout = view.findViewById(R.id.tvGuide);
            this.titleView = view.findViewById(R.id.txt);
            this.iconView = view.findViewById(R.id.img);
            this.cardLayout = view.findViewById(R.id.cvMain);
        }
    }

    public CategoryAdapter(Activity activity, ArrayList<Drawable> drawables, ArrayList<String> titles) {
        this.drawables = drawables;
        this.activity = activity;
        this.titles = titles;
    }

    // Every fifth launch goes through the ad flow first.
    final void showAdThenLaunch() {
        // The counter is tested before it is incremented: a starting count of 0 takes the ad
        // route, counts 1 to 4 launch directly, and count 5 takes the ad route again.
        if (FBAdsActivity.adClickCount % 5 == 0) {
            FBAdsActivity.adClickCount++;
            SplashLaunchActivity.startWithAd(this.activity, this.launchIntent);
            return;
        }
        FBAdsActivity.adClickCount++;
        this.activity.startActivity(this.launchIntent);
    }

    @Override
    public void onBindViewHolder(CategoryHolder categoryHolder, int i) {
        categoryHolder.iconView.setImageDrawable(this.drawables.get(i));
        categoryHolder.titleView.setText(this.titles.get(i));
        // A new listener is made on every bind, so a recycled holder always carries the position
        // it was last bound to.
        categoryHolder.cardLayout.setOnClickListener(new CategoryClickListener(this, i, categoryHolder));
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, null));
    }

    @Override
    public int getItemCount() {
        // A null drawables list shows no rows. titles must hold at least as many entries as
        // drawables, or titles.get throws while binding.
        if (this.drawables == null) {
            return 0;
        }
        return this.drawables.size();
    }
}
