package com.qualetia.math12hinditextbook.Class;

import android.content.Context;

import com.qualetia.math12hinditextbook.R;
import com.qualetia.math12hinditextbook.application.Global;

/**
 * Holds the ad unit ids; they stay null until getAdsIds fills them from the settings.
 */
public class CommonApiCall {
    public static AdsIds adsIds;

    /**
     * Fills the ids, then caches an interstitial.
     */
    public static void getAdsIds(Context context) {
        AdsIds ids = new AdsIds();
        ids.gBannerId = context.getString(R.string.banner_id);
        ids.gInterstititalId = context.getString(R.string.interstitial_id);
        ids.gAppOpenId = context.getString(R.string.app_open_id);
        adsIds = ids;
        Global.getInstance().loadAd();
    }

    public static class AdsIds {
        String gBannerId, gInterstititalId, gAppOpenId;

        public String getgBannerId() {
            return gBannerId;
        }

        public String getgInterstititalId() {
            return gInterstititalId;
        }

        public String getgAppOpenId() {
            return gAppOpenId;
        }
    }
}
