// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): ad events, none handled.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
