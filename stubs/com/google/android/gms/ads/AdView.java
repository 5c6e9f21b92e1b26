package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the ad SDK's banner: loaded, it is an orange box. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Paints a color instead of fetching a banner.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(0xFFFFA000);
    }
}
