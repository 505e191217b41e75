// Stand-in for the Facebook Audience Network SDK (not served here): loads a local fake ad, never touches the network.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * The load settings of one ad (its listener); built by buildLoadAdConfig().withAdListener(..).build().
 */
public class LoadAdConfig<L extends AdListener> {
    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }

    static boolean fills(String placementId) {
        return placementId != null && !placementId.isEmpty();
    }

    /**
     * Posts the load result to the main looper: loaded for a placement id, "No fill" for none.
     */
    void deliver(final Ad ad, final boolean fill) {
        final L l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    l.onAdLoaded(ad);
                } else {
                    l.onError(ad, new AdError(1001, "No fill"));
                }
            }
        });
    }
}
