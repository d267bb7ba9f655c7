// Stand-in for Google Mobile Ads' AdView (Google Play services is not served): shows no ad, only logs each request.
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
     * Shows no ad and only logs, unlike the real AdView.
     */
    public void loadAd(AdRequest adRequest) {
        Log.i("AdView", "loadAd: stand-in, no ad is shown");
    }
}
