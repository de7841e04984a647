// Stand-in for the Google Mobile Ads SDK: there is no ad network here.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    private InterstitialAd() {
    }

    /** Answers at once that no ad is available. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError("No ad available for " + adUnitId + ": ads are a stand-in here"));
    }

    /**
     * Shows nothing, unlike the Mobile Ads SDK, where show displays the full-screen ad.
     */
    public void show(Activity activity) {
    }
}
