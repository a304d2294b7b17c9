/*
 * Shows the interstitial ad held by Global when one is loaded, then runs a callback supplied by
 * the caller. The callback sits in a static field and fires through interstitialCallBack, which
 * clears it. It therefore runs at most once, whether the ad is dismissed, fails to show, or is
 * never shown. With no CommonApiCall.adsIds, or no interstitial id, the callback runs at once.
 * After a shown ad closes or fails, Global.loadAd fetches the next one.
 */
package com.qualetia.math12hinditextbook.application;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.qualetia.math12hinditextbook.Class.CommonApiCall;

public class AppManage {
    private static AppManage mInstance;
    static Context activity;
    static MyCallback myCallback;
    public static Global global;

    public AppManage(Context activity) {
        AppManage.activity = activity;
    }

    /**
     * Only the first call's context is stored; later calls ignore their argument. The global
     * reference, however, is refreshed from Global.getInstance on every call.
     */
    public static AppManage getInstance(Context act) {
        if (mInstance == null) {
            mInstance = new AppManage(act);
        }
        global = Global.getInstance();
        return mInstance;
    }

    /**
     * Clearing after the call means any later trigger finds null and does nothing.
     */
    public void interstitialCallBack() {
        if (myCallback != null) {
            myCallback.callbackCall();
            myCallback = null;
        }
    }

    public void loadAdmobInterstitial(String loadtype, final Activity activity,
                                      final MyCallback callback) {
        // A new call replaces any callback still pending from an earlier one.
        myCallback = callback;

        if (CommonApiCall.adsIds != null) {
            if (CommonApiCall.adsIds.getgInterstititalId() != null) {

                // "yes" throttles ads with Global's timer, while "fix" and any other value show a
                // loaded ad every time.
                if (loadtype.equalsIgnoreCase("yes")) {

                    // Null, blank or "null" means the timer never started, and "true" means the
                    // wait has ended; both let the ad show. "false" means the 20-second wait is
                    // running, so only the callback runs. Example: a show at 0s sets "false", a
                    // call at 5s skips the ad, and a call at 25s shows again.
                    if (!global.isEmptyString(global.getTimer()) && !global.getTimer().equals("true")) {

                        interstitialCallBack();


                    } else {
                        // The wait starts even when no ad is loaded, so a missed chance still
                        // blocks the next attempt for 20 seconds.
                        global.setTimer("false");
                        global.startTimer();

                        if (global.mInterstitialAd != null) {

                            global.mInterstitialAd.show(activity);
                            global.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    global.mInterstitialAd = null;
                                    global.loadAd();
                                    interstitialCallBack();

                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    global.mInterstitialAd = null;
                                    global.loadAd();
                                    interstitialCallBack();

                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // The reference is cleared as soon as the ad is on screen, so
                                    // no other call can show it again; reloading waits until
                                    // dismissal or failure.
                                    global.mInterstitialAd = null;
                                }
                            });


                        } else {
                            interstitialCallBack();
                        }

                    }


                } else if (loadtype.equalsIgnoreCase("fix")) {
                    if (global.mInterstitialAd != null) {

                        global.mInterstitialAd.show(activity);
                        global.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                global.mInterstitialAd = null;
                                global.loadAd();
                                interstitialCallBack();

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                global.mInterstitialAd = null;
                                global.loadAd();
                                interstitialCallBack();

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                global.mInterstitialAd = null;
                            }
                        });


                    } else {
                        interstitialCallBack();
                    }
                } else {

                    if (global.mInterstitialAd != null) {

                        global.mInterstitialAd.show(activity);
                        global.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                global.mInterstitialAd = null;
                                global.loadAd();
                                interstitialCallBack();

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                global.mInterstitialAd = null;
                                global.loadAd();
                                interstitialCallBack();

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                global.mInterstitialAd = null;
                            }
                        });


                    } else {
                        interstitialCallBack();
                    }
                }
            } else {
                interstitialCallBack();
            }
        } else {
            interstitialCallBack();
        }
    }

}
