// Stand-in for the Facebook Audience Network SDK (not served here): loads a local fake ad, never touches the network.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        listener = config.listener;
        config.deliver(this, LoadAdConfig.fills(placementId));
    }

    public String getAdvertiserName() {
        return "Sponsored: " + placementId;
    }

    public String getAdSocialContext() {
        return "Liked by people near " + placementId;
    }

    public String getAdBodyText() {
        return "A local sample ad for placement " + placementId + ".";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    /** A tap on the container reports a click to the listener. */
    public void registerViewForInteraction(View container, MediaView mediaView, ImageView iconView) {
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(NativeAd.this);
                }
            }
        });
    }
}
