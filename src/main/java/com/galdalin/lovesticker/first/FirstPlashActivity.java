/*
 * Start screen that loads an interstitial ad and two banner ads and offers three image buttons.
 * The start button goes to the sticker list, through the interstitial when it has loaded. The rate
 * and more buttons open market: URIs. onCreate calls loadInterstitialAd before the buttons are
 * wired, so the shared interstitialAd and adRequest fields already exist when start is tapped. The
 * ad listener reuses adRequest for every reload.
 */
package com.galdalin.lovesticker.first;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.galdalin.lovesticker.FirstStickerListActivity;
import com.galdalin.lovesticker.R;

public class FirstPlashActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Created in loadInterstitialAd and read by showAdOrStartStickerList and by the listener set
     * up there.
     */
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    ImageView startButton,moreButton;
    ImageView rateButton;

    private void showAdOrStartStickerList() {
        // Show the interstitial if it is ready, otherwise go straight to the sticker list
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // In the other branch the sticker list is started by the listener's onAdClosed() override
            // below, so both paths reach the same screen.
            startActivity(new Intent(getApplicationContext(),FirstStickerListActivity.class));
        }
    }
    /**
     * Builds a new interstitial, starts its first load and then attaches the listener. Each later
     * load reuses the same adRequest.
     */
    public void loadInterstitialAd(){
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.full));
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // A failed load is retried at once with the same request, so the ad keeps loading
                // until one attempt succeeds.
                interstitialAd.loadAd(adRequest);
            }
            @Override
            public void onAdClosed() {
                // This is how the sticker list opens when showAdOrStartStickerList took its show
                // branch.
                Intent i = new Intent(getApplicationContext(), FirstStickerListActivity.class);
                startActivity(i);
                // Starts loading the next ad so that a later tap on start can show one again.
                interstitialAd.loadAd(adRequest);
            }
        });
    }

    /**
     * Gives true only when there is an active network that reports being both available and
     * connected. A null result from getActiveNetworkInfo means no active network and gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        assert connManager != null;
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        return networkInfo != null
                && networkInfo.isAvailable()
                && networkInfo.isConnected();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_layout);
        MobileAds.initialize(this,getString(R.string.ad_init));
        loadInterstitialAd();
        // Only the banners depend on connectivity. The interstitial above is requested either way.
        if (isNetworkAvailable()) {
            AdView adView1 = findViewById(R.id.adView01);
            AdView adView2 = findViewById(R.id.adView001);
            // Both banners share this request. The local shadows the field, so the field keeps the
            // interstitial's request.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView1.loadAd(adRequest);
            adView2.loadAd(adRequest);
        }
        rateButton = findViewById(R.id.rate);
        startButton = findViewById(R.id.start);
        moreButton = findViewById(R.id.more);
        AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.blinkanimation );
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showAdOrStartStickerList();
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Points the store at this app's own package name, as reported at run time.
                Uri link = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent i = new Intent(Intent.ACTION_VIEW, link);
                // Opens the store view as a separate document task and keeps it out of the history
                // once the user leaves it.
                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                }
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Searches the market by publisher name and uses the same flags and exception
                // handling as the rate button.
                Uri link = Uri.parse("market://search?q=pub:" + "Sample Apps");
                Intent i = new Intent(Intent.ACTION_VIEW, link);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                }
            }
        });

    }

}
