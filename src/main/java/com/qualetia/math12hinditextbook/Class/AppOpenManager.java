/*
 * Counts started activities through the lifecycle callbacks the constructor registers on Global,
 * and uses that count to tell a return to the foreground from a move between screens. fetchAd
 * keeps at most one loaded ad in appOpenAd. onActivityStarted shows it only when the count was
 * zero. The dismissal or failure callback clears it and loads the next one. A start that comes
 * before a load has finished shows no ad and only asks for one.
 */
package com.qualetia.math12hinditextbook.Class;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.qualetia.math12hinditextbook.application.Global;

/**
 * Shows an app-open ad when the app comes to the foreground, that is when an activity starts while
 * none was started; moving between the app's screens shows none.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    Global global;
    AppOpenAd appOpenAd;
    /**
     * Activities between onActivityStarted and onActivityStopped; zero means none of the app's
     * screens is started.
     */
    int startedActivities;

    public AppOpenManager(Global global) {
        this.global = global;
        global.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Loads an ad when an app-open id is set and none is loaded.
     */
    public void fetchAd() {
        if (appOpenAd != null || CommonApiCall.adsIds == null || CommonApiCall.adsIds.getgAppOpenId() == null) {
            return;
        }
        AppOpenAd.load(global, CommonApiCall.adsIds.getgAppOpenId(), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the old count, so 0 means the app just came back. E.g. with one
        // screen already started the count goes from 1 to 2, no ad shows, and fetchAd returns at
        // once if an ad is already loaded.
        if (startedActivities++ > 0 || appOpenAd == null) {
            fetchAd();
            return;
        }
        // The callback is set before show so that appOpenAd is cleared on dismissal or failure;
        // fetchAd returns early while appOpenAd is not null, so without the clearing the spent ad
        // would be kept and none reloaded.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                fetchAd();
            }
        });
        appOpenAd.show(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
