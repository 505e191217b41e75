package com.sellafen.likeapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * The ad screen: shows an interstitial, then starts the screen the user asked for and closes.
 */
public class FBAdsActivity extends AppCompatActivity implements InterstitialAdListener {
    static final String NEXT_INTENT = "next_intent";
    /**
     * Opens counted by the home screen and the video lists; every fifth goes through this screen.
     */
    public static int clickCount = 0;
    /**
     * Opens counted by the home grid and the category grid; every fifth goes through this screen.
     */
    public static int adClickCount = 0;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new InterstitialAd(this, SplashLaunchActivity.fbNativeAds);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(this).build());
    }

    private void openNext() {
        Intent next = getIntent().getParcelableExtra(NEXT_INTENT);
        if (next != null) {
            startActivity(next);
        }
        finish();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        openNext();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        openNext();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    protected void onDestroy() {
        interstitialAd.destroy();
        super.onDestroy();
    }
}
