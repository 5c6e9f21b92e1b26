package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ad SDK's interstitial: loads in 1 s if online; show() closes it. */
public class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * Ignored; the SDK needs it before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        boolean online = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() != null;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            loaded = online;
            if (!online) {
                listener.onAdFailedToLoad(2);
            }
        }, 1000);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes at once; the SDK waits for dismissal.
     */
    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
