/*
 * Sets up multidex, the Mobile Ads SDK, Firebase and an AppOpenManager at start-up, and builds the
 * app-private PDF folder path. It also owns the interstitial ad and the string timer that
 * AppManage reads. loadAd fills mInterstitialAd, and startTimer sets the timer to "true" 20
 * seconds later.
 */
package com.qualetia.math12hinditextbook.application;

import android.content.Context;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.FirebaseApp;
import com.qualetia.math12hinditextbook.Class.AppOpenManager;
import com.qualetia.math12hinditextbook.Class.CommonApiCall;

import java.io.File;

public class Global extends MultiDexApplication {
    private static AppOpenManager appOpenManager;
    private static Global mInstance;
    /**
     * Both statics point to the same object: mInstance is set in the constructor and again in
     * onCreate, and instance in attachBaseContext, which runs before onCreate.
     */
    private static Global instance;
    String timer;

    public Global() {
        mInstance = this;
    }

    /**
     * Works only after attachBaseContext has set instance; before that it throws a
     * NullPointerException.
     */
    public static Context applicationContext() {
        return instance.getApplicationContext();
    }

    public static synchronized Global getInstance() {
        return mInstance;
    }

    public static String path;

    public InterstitialAd mInterstitialAd;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;

    }

    @Override
    public void onCreate() {
        super.onCreate();


        mInstance = this;
        MultiDex.install(this);

        // Installs a VM policy that detects nothing, so no VM-level StrictMode checks are active.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        FirebaseApp.initializeApp(this);
        appOpenManager = new AppOpenManager(this);
        // Only the path string is built; the directory itself is not created here.
        path = this.getFilesDir().getAbsolutePath() + File.separator + "my_pdf";

    }

    public void loadAd() {
        if (CommonApiCall.adsIds != null) {
            if (CommonApiCall.adsIds.getgInterstititalId() != null) {

                AdRequest adRequest = new AdRequest.Builder().build();
                // Loading is asynchronous, so mInterstitialAd keeps its old value until a callback
                // runs, and it becomes null on failure. Without ad ids, nothing is requested.
                InterstitialAd.load(Global.this, CommonApiCall.adsIds.getgInterstititalId(), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("TAG", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
            }
        }
    }

    public void startTimer() {

        // A Handler built with no looper binds to the calling thread's looper, so startTimer needs
        // a thread that has one, such as the main thread.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Allow the next interstitial once the delay has passed.
                mInstance.setTimer("true");

            }
        };
        handler.postDelayed(runnable, 20000);

    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public boolean isEmptyString(String str) {
        // Treats null, whitespace-only text and the literal text "null" as empty.
        return str == null || str.trim().equals("null") || str.trim().length() <= 0;
    }
}
