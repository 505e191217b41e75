// Stand-in for the Google Mobile Ads (AdMob) SDK (not served here): loads a local fake ad, never touches the network.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
