/* Stand-in for the Google Mobile Ads SDK: no ad network, no real ads. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Posts onAdLoaded with the ad when the ad unit id is not empty, else onAdFailedToLoad. */
    public void deliver(String adUnitId, AdT ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onAdFailedToLoad(new LoadAdError("No ad unit id."));
            } else {
                onAdLoaded(ad);
            }
        });
    }
}
