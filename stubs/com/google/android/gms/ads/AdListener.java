package com.google.android.gms.ads;

/** Stand-in for the ad SDK's listener. */
public class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
