/*
 * Receives the result of one native ad request for one ad cell. On failure the cell is hidden. On
 * success the holder's views get the advertiser name, social context, body and call to action, and
 * the ad-choices container is refilled. The views are then registered with the NativeAd for
 * interaction, and the holder is marked as registered.
 */
package com.sellafen.likeapp.nativead;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

class NativeAdLoadListener implements NativeAdListener {
    final NativeAdGridAdapter adapter;
    final NativeAdGridAdapter.AdViewHolder holder;
    final NativeAd nativeAd;

    NativeAdLoadListener(NativeAdGridAdapter nativeAdGridAdapter, NativeAdGridAdapter.AdViewHolder holder, NativeAd nativeAd) {
        this.adapter = nativeAdGridAdapter;
        this.holder = holder;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // A failed load collapses the card and leaves no empty gap in the grid.
        this.holder.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the NativeAd this listener was made for is handled; a callback for any other ad is
        // ignored.
        if (ad == this.nativeAd) {
            // Made visible again because an earlier failed load on this recycled holder may have
            // set the container to GONE.
            this.holder.adContainer.setVisibility(View.VISIBLE);
            this.holder.titleView.setText(this.nativeAd.getAdvertiserName());
            this.holder.socialContextView.setText(this.nativeAd.getAdSocialContext());
            this.holder.bodyView.setText(this.nativeAd.getAdBodyText());
            this.holder.ctaButton.setText(this.nativeAd.getAdCallToAction());
            AdOptionsView adOptionsView = new AdOptionsView(this.holder.getContext(), this.nativeAd, null);
            // Cleared first so a rebound holder does not stack several ad-choices views.
            this.holder.adChoicesContainer.removeAllViews();
            this.holder.adChoicesContainer.addView(adOptionsView);
            this.holder.mediaView.addView(this.holder.titleView);
            this.holder.mediaView.addView(this.holder.ctaButton);
            this.nativeAd.registerViewForInteraction(this.holder.adContainer, this.holder.mediaView, this.holder.iconView);
            this.holder.adRegistered = true;
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
