/*
 * Builds a banner at run time and appends it to the given layout, taking its ad unit id from
 * CommonApiCall.adsIds.
 */
package com.qualetia.math12hinditextbook.Class;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdsUtils {

    /**
     * Adds an adaptive banner as wide as the screen to the layout; with no banner id nothing is
     * added.
     */
    public static void showGoogleBannerAd(Activity activity, LinearLayout llads, WindowManager windowManager) {
        // adsIds stays null until CommonApiCall.getAdsIds has run, so a screen built before then
        // gets no banner and its layout keeps no children.
        if (CommonApiCall.adsIds == null || CommonApiCall.adsIds.getgBannerId() == null) {
            return;
        }
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        AdView adView = new AdView(activity);
        // The width goes to the SDK in dp: pixels over density, truncated; e.g. 1080 px at density
        // 3.0 gives 360.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(activity, (int) (outMetrics.widthPixels / outMetrics.density)));
        adView.setAdUnitId(CommonApiCall.adsIds.getgBannerId());
        llads.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
