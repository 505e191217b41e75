/*
 * Wraps another RecyclerView adapter and inserts a Facebook native ad slot after every adInterval
 * content items, mapping list positions back to content positions. AdGridBuilder.create fills an
 * AdGridConfig, and build passes it to the constructor. When a GridLayoutManager is configured,
 * the constructor checks the column count and installs AdSpanSizeLookup. Ad slots use view type
 * 900, and binding one starts a NativeAd load whose NativeAdLoadListener fills the holder.
 */
package com.sellafen.likeapp.nativead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.recycler.base.BaseGridAdapter;

public class NativeAdGridAdapter extends BaseGridAdapter {
    private final AdGridConfig config;

    private static class AdGridConfig {
        /**
         * Content items between ad slots; must be positive, since getItemCount divides by it.
         */
        int adInterval;
        RecyclerView.Adapter adapter;
        int containerId;
        boolean forceReload;
        GridLayoutManager layoutManager;
        int layoutRes;
        String placementId;

        private AdGridConfig() {
        }
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {
        CardView adContainer;
        boolean adRegistered;
        LinearLayout adChoicesContainer;
        TextView bodyView;
        Button ctaButton;
        ImageView iconView;
        MediaView mediaView;
        TextView socialContextView;
        TextView titleView;

        AdViewHolder(View view) {
            super(view);
            this.adContainer = view.findViewById(R.id.fb_native_ad_container);
            this.iconView = view.findViewById(R.id.native_ad_icon);
            this.titleView = view.findViewById(R.id.native_ad_title);
            this.mediaView = view.findViewById(R.id.native_ad_media);
            this.socialContextView = view.findViewById(R.id.native_ad_social_context);
            this.bodyView = view.findViewById(R.id.native_ad_body);
            this.ctaButton = view.findViewById(R.id.native_ad_call_to_action);
            this.adChoicesContainer = view.findViewById(R.id.ad_choices_container);
            this.adRegistered = false;
        }

        Context getContext() {
            return this.adContainer.getContext();
        }
    }

    public static class AdGridBuilder {
        private final AdGridConfig config;

        private AdGridBuilder(AdGridConfig adGridConfig) {
            this.config = adGridConfig;
        }

        public static AdGridBuilder create(String placementId, RecyclerView.Adapter adapter, int adInterval) {
            AdGridConfig adGridConfig = new AdGridConfig();
            adGridConfig.placementId = placementId;
            adGridConfig.adapter = adapter;
            adGridConfig.adInterval = adInterval;
            // The outline layout must contain a ViewGroup with id ad_container, because
            // createAdHolder casts that view and adds the ad item to it.
            adGridConfig.layoutRes = R.layout.recycler_fb_x_native_ad_outline;
            adGridConfig.containerId = R.id.ad_container;
            // With forceReload true, every bind of an ad slot requests a fresh ad, even when the
            // holder already shows one.
            adGridConfig.forceReload = true;
            return new AdGridBuilder(adGridConfig);
        }

        public NativeAdGridAdapter build() {
            return new NativeAdGridAdapter(this.config);
        }
    }

    // Maps a list position to the wrapped adapter's position by subtracting the ad slots before it.
    private int adjustPosition(int i) {
        // With adInterval 4 the list runs item, item, item, item, ad, so position 5 maps to 5 - 6
        // / 5 = 4 and position 10 maps to 10 - 11 / 5 = 8.
        return i - ((i + 1) / (this.config.adInterval + 1));
    }

    // Every (adInterval + 1)-th position is an ad slot.
    boolean isAdPosition(int i) {
        // With adInterval 4 the modulus is 5, so positions 4, 9, 14 and so on are ads.
        return (i + 1) % (this.config.adInterval + 1) == 0;
    }

    private void checkColumnDivisibility() {
        if (this.config.layoutManager != null) {
            int spanCount = this.config.layoutManager.getSpanCount();
            // adInterval must be a multiple of the column count so the content before each ad
            // fills whole rows; 4 items over 2 columns passes, while 3 over 2 throws.
            if (this.config.adInterval % spanCount != 0) {
                throw new IllegalArgumentException(String.format("The adItemInterval (%d) is not divisible by number of columns in GridLayoutManager (%d)", this.config.adInterval, spanCount));
            }
        }
    }

    private void registerSpanLookup() {
        if (this.config.layoutManager != null) {
            // Wraps the current lookup instead of discarding it, so ad cells can still take their
            // span from it.
            this.config.layoutManager.setSpanSizeLookup(new AdSpanSizeLookup(this, this.config.layoutManager.getSpanSizeLookup()));
        }
    }

    @Override
    public int getItemViewType(int i) {
        if (isAdPosition(i)) {
            return 900;
        }
        // A content type of 900 from the base class would be taken as an ad by onCreateViewHolder
        // and onBindViewHolder.
        return super.getItemViewType(adjustPosition(i));
    }

    private NativeAdGridAdapter(AdGridConfig adGridConfig) {
        super(adGridConfig.adapter);
        this.config = adGridConfig;
        checkColumnDivisibility();
        registerSpanLookup();
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // One ad per full interval: 10 items with adInterval 4 give 10 + 2 = 12 rows with ads at 4
        // and 9, and 8 items end on an ad row.
        return count + (count / this.config.adInterval);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (getItemViewType(i) == 900) {
            loadAd(holder);
        } else {
            super.onBindViewHolder(holder, adjustPosition(i));
        }
    }

    private RecyclerView.ViewHolder createAdHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(this.config.layoutRes, viewGroup, false);
        ((ViewGroup) view.findViewById(this.config.containerId)).addView(inflater.inflate(R.layout.recycler_fb_x_native_ads_item, viewGroup,
                false));
        return new AdViewHolder(view);
    }

    private void loadAd(RecyclerView.ViewHolder holder) {
        AdViewHolder adViewHolder = (AdViewHolder) holder;
        // Each load gets its own listener tied to this holder and ad, so a late result still lands
        // on the holder that started it.
        if (this.config.forceReload || !adViewHolder.adRegistered) {
            NativeAd nativeAd = new NativeAd(adViewHolder.getContext(), this.config.placementId);
            NativeAdLoadListener listener = new NativeAdLoadListener(this, adViewHolder, nativeAd);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 900) {
            return createAdHolder(viewGroup);
        }
        return super.onCreateViewHolder(viewGroup, i);
    }
}
