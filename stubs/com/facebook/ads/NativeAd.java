// Stand-in for the Facebook Audience Network SDK (not served here): loads a local fake ad, never touches the network.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

public class NativeAd implements Ad {
    public interface NativeLoadAdConfig {
    }

    public interface NativeAdLoadConfigBuilder {
        NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener);

        NativeLoadAdConfig build();
    }

    private static final class Config implements NativeLoadAdConfig, NativeAdLoadConfigBuilder {
        NativeAdListener listener;

        @Override
        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public NativeLoadAdConfig build() {
            return this;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new Config();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config instanceof Config ? ((Config) config).listener : null;
        final NativeAdListener l = listener;
        final boolean fill = placementId != null && !placementId.isEmpty();
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (l == null) {
                    return;
                }
                if (fill) {
                    l.onAdLoaded(NativeAd.this);
                } else {
                    l.onError(NativeAd.this, new AdError(1001, "No fill"));
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getAdvertiserName() {
        return loaded ? "Sponsored: " + placementId : null;
    }

    public String getAdSocialContext() {
        return loaded ? "Liked by people near " + placementId : null;
    }

    public String getAdBodyText() {
        return loaded ? "A local sample ad for placement " + placementId + "." : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Learn more" : null;
    }

    public void registerViewForInteraction(View container, MediaView mediaView, ImageView iconView) {
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final NativeAdListener l = listener;
                if (l != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            l.onAdClicked(NativeAd.this);
                        }
                    });
                }
            }
        });
    }
}
