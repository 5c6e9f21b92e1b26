package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad SDK: no ad service to reach. */
public class MobileAds {
    /**
     * Does nothing, unlike the SDK.
     */
    public static void initialize(Context context, String appId) {
    }
}
