package com.google.android.gms.ads;

/** Stand-in for the ad SDK's listener; c(): a shown ad closed. */
public class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void c() {
    }
}
