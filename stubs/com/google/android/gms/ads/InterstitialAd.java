// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): logs loads and shows, and is
// closed at once when shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "interstitial " + adUnitId + " loaded");
    }

    /**
     * The library calls onAdClosed only after the user dismisses the full-screen ad.
     */
    public void show() {
        Log.i("Ads", "interstitial " + adUnitId + " shown");
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
