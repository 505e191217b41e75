// Stand-in for the Google Mobile Ads (AdMob) SDK (not served here): loads a local fake ad, never touches the network.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
