// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): an empty banner view that
// logs its loads and destroy.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The library fetches a banner here; this stub ignores the request.
     */
    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "banner loaded");
    }

    public void destroy() {
        Log.i("Ads", "banner destroyed");
    }
}
