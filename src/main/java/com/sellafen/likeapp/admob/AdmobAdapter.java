/*
 * Interleaves native ad rows into another adapter's list. Positions are mapped between the
 * combined list and the wrapped adapter by isAdPosition and contentPosition, which the count,
 * type, create and bind calls go through. The builder fixes the ad unit and interval before build,
 * and each ad row asks AdMob for a fresh native ad when bound, filling only its three text views.
 */
package com.sellafen.likeapp.admob;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.recycler.base.BaseGridAdapter;

/**
 * Wraps another adapter and inserts an AdMob native ad slot after every interval content items.
 */
public class AdmobAdapter extends BaseGridAdapter {
    /**
     * Must differ from every view type the wrapped adapter returns, or onCreateViewHolder would
     * build an AdHolder for a content row.
     */
    static final int AD_VIEW_TYPE = 901;
    private final String adUnitId;
    private final int interval;

    public static class AdmobAdBuilder {
        private final String adUnitId;
        private final RecyclerView.Adapter adapter;
        /**
         * Four content rows per ad unless setInterval changes it; it must be at least 1, since
         * getItemCount divides by it.
         */
        private int interval = 4;

        private AdmobAdBuilder(String adUnitId, RecyclerView.Adapter adapter) {
            this.adUnitId = adUnitId;
            this.adapter = adapter;
        }

        /**
         * layout names the ad item layout; the screens all ask for "custom", the one that
         * admob_native_ad_item provides.
         */
        public static AdmobAdBuilder create(String adUnitId, RecyclerView.Adapter adapter, String layout) {
            return new AdmobAdBuilder(adUnitId, adapter);
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        /**
         * The values are copied, so setInterval calls made after build do not change the built
         * adapter.
         */
        public AdmobAdapter build() {
            return new AdmobAdapter(this);
        }
    }

    static class AdHolder extends RecyclerView.ViewHolder {
        final TextView headline;
        final TextView body;
        final Button callToAction;

        AdHolder(View view) {
            super(view);
            headline = view.findViewById(R.id.admob_headline);
            body = view.findViewById(R.id.admob_body);
            callToAction = view.findViewById(R.id.admob_cta);
        }
    }

    private AdmobAdapter(AdmobAdBuilder builder) {
        super(builder.adapter);
        this.adUnitId = builder.adUnitId;
        this.interval = builder.interval;
    }

    // Every (interval + 1)-th position is an ad slot: with interval 4, positions 4, 9, 14...
    boolean isAdPosition(int position) {
        return (position + 1) % (interval + 1) == 0;
    }

    // The wrapped adapter's position: the list position less the ad slots before it.
    private int contentPosition(int position) {
        // With interval 4, position 5 gives 5 - 6/5 = 4, the fifth content item; the calls below
        // never pass an ad position here.
        return position - (position + 1) / (interval + 1);
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // One ad per full group of interval items, trailing ad included: 8 items give 8 + 2 = 10
        // rows with ads at 4 and 9, and 9 items give 11 rows.
        return count + count / interval;
    }

    @Override
    public int getItemViewType(int position) {
        return isAdPosition(position) ? AD_VIEW_TYPE : super.getItemViewType(contentPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AD_VIEW_TYPE) {
            return new AdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.admob_native_ad_item, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != AD_VIEW_TYPE) {
            // Content rows bind with the mapped position, so the wrapped adapter sees its own
            // indices.
            super.onBindViewHolder(holder, contentPosition(position));
            return;
        }
        final AdHolder adHolder = (AdHolder) holder;
        // A new request is made on every bind, including each time a recycled ad row scrolls back
        // into view.
        AdLoader adLoader = new AdLoader.Builder(holder.itemView.getContext(), adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Visibility is restored because a recycled holder may still be hidden
                        // from an earlier failed load.
                        adHolder.itemView.setVisibility(View.VISIBLE);
                        adHolder.headline.setText(nativeAd.getHeadline());
                        adHolder.body.setText(nativeAd.getBody());
                        adHolder.callToAction.setText(nativeAd.getCallToAction());
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // A failed load hides the row's contents, but its slot still counts in
                        // getItemCount and in the position mapping.
                        adHolder.itemView.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
