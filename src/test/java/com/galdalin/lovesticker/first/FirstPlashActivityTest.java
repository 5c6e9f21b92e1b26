/*
 * Robolectric tests of FirstPlashActivity under a faked network: start sets the connectivity state
 * before the activity is built, checks both banners, then idles one second so the stub
 * InterstitialAd's delayed load result arrives; click returns the Intent a press started.
 */
package com.galdalin.lovesticker.first;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import com.galdalin.lovesticker.FirstStickerListActivity;
import com.galdalin.lovesticker.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstPlashActivityTest {
    ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    /**
     * Read before any test changes it, so setting it back restores online; null stands for
     * offline.
     */
    NetworkInfo online = network.getActiveNetworkInfo();
    FirstPlashActivity activity;

    void start(NetworkInfo info) {
        shadowOf(network).setActiveNetworkInfo(info);
        activity = Robolectric.buildActivity(FirstPlashActivity.class).setup().get();
        // The stub AdView gets a background only through loadAd, so a banner is painted exactly
        // when online.
        for (int id : new int[] {R.id.adView01, R.id.adView001})
            assertEquals(info != null, activity.findViewById(id).getBackground() != null);
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    Intent click(View button) {
        button.performClick();
        // Pops the next started Intent; null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    void assertStartOpensStickerList() {
        Intent intent = click(activity.startButton);
        assertEquals(FirstStickerListActivity.class.getName(),
                activity.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        Robolectric.buildActivity(FirstStickerListActivity.class, intent).setup();
    }

    @Test
    public void onlineStartShowsInterstitialThenStickerList() {
        start(online);
        assertStartOpensStickerList();
        // show() in the stub clears loaded; the next idle proves a new load was requested.
        assertFalse(activity.interstitialAd.isLoaded());
        idle();
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void offlineStartOpensStickerListAndRetriesInterstitial() {
        start(null);
        assertStartOpensStickerList();
        shadowOf(network).setActiveNetworkInfo(online);
        idle();
        // A second idle lets a load requested during the first deliver its 1000 ms result.
        idle();
        assertTrue(activity.interstitialAd.isLoaded());
    }

    void assertOpensStore(View button, String link) {
        Intent intent = click(button);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, intent.getFlags());
    }

    @Test
    public void rateAndMoreOpenTheStore() {
        start(online);
        assertOpensStore(activity.rateButton, "market://details?id=com.galdalin.lovesticker");
        assertOpensStore(activity.moreButton, "market://search?q=pub:Sample Apps");
        // startActivity now throws when no activity resolves the Intent, as for market: links
        // here, so these clicks pass only if the activity copes with that.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(activity.rateButton);
        click(activity.moreButton);
    }
}
