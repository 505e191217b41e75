// Stand-in for the Facebook Audience Network SDK (not served here): loads a local fake ad, never touches the network.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdView extends RelativeLayout {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
    }

    /** Shows a banner text for a placement id; none shows nothing. */
    public void loadAd() {
        if (LoadAdConfig.fills(placementId)) {
            TextView text = new TextView(getContext());
            text.setText("Ad: " + placementId);
            addView(text);
        }
    }
}
