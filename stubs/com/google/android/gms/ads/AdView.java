// Stand-in for the Google Mobile Ads (AdMob) SDK (not served here): loads a local fake ad, never touches the network.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
    }

    /** Shows a banner text for an ad unit id; none shows nothing. */
    public void loadAd(AdRequest request) {
        if (adUnitId != null && !adUnitId.isEmpty()) {
            TextView text = new TextView(getContext());
            text.setText("Ad: " + adUnitId);
            addView(text);
        }
    }
}
