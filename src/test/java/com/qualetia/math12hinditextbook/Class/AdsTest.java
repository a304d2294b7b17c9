/*
 * Runs the ad code of AppManage, AdsUtils and AppOpenManager under Robolectric on the app's
 * Global. Ad loads and full-screen callbacks are posted to the main looper, so each test idles it
 * before checking what a load or dismissal changed. The tests share static state,
 * CommonApiCall.adsIds and Global's fields, and set adsIds themselves where the outcome depends on
 * it.
 */
package com.qualetia.math12hinditextbook.Class;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.qualetia.math12hinditextbook.R;
import com.qualetia.math12hinditextbook.activity.ChapterList_Activity;
import com.qualetia.math12hinditextbook.activity.MainActivity;
import com.qualetia.math12hinditextbook.application.AppManage;
import com.qualetia.math12hinditextbook.application.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Ads over the ad stand-in: when AppManage shows the interstitial, the banner and the app-open ad.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    Global global = (Global) RuntimeEnvironment.getApplication();
    /**
     * Card 0 is a card that opens a chapter list.
     */
    Intent chapters = new Intent(global, ChapterList_Activity.class).putExtra("mainCardId", 0);
    /**
     * Counts runs of the callbacks handed to AppManage.
     */
    int calls;

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A shown ad runs the callback after its dismissal and is replaced by a new one.
     */
    void show(String loadtype, Activity activity, boolean shown) {
        // Kept so the check below can tell whether showing replaced the cached interstitial.
        InterstitialAd cached = global.mInterstitialAd;
        int before = calls;
        AppManage.getInstance(activity).loadAdmobInterstitial(loadtype, activity, () -> calls++);
        // When the ad is shown, the callback waits for the dismissal, so calls is unchanged until
        // idle; when it is not shown, the callback has already run.
        assertEquals(shown ? before : before + 1, calls);
        // Idling runs the posted show and dismiss callbacks and the reload's onAdLoaded.
        idle();
        assertEquals(before + 1, calls);
        assertEquals(shown, cached != global.mInterstitialAd);
        assertNotNull(global.mInterstitialAd);
    }

    @Test
    public void appManageShowsTheInterstitialAsItsTypeSays() {
        // With no ids and no activity, AppManage is expected to run the callback at once.
        CommonApiCall.adsIds = null;
        AppManage.getInstance(global).loadAdmobInterstitial("yes", null, () -> calls++);
        assertEquals(1, calls);

        // Building MainActivity calls getAdsIds, which asks Global for an interstitial; idling
        // delivers it.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Expected order: "yes" shows, a second "yes" right after does not, "fix" shows anyway,
        // and after 20 seconds of looper time "yes" shows again.
        show("yes", activity, true);
        show("yes", activity, false);
        show("fix", activity, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        show("yes", activity, true);
    }

    @Test
    public void emptyStrings() {
        // All of these must count as empty, including the word null with spaces around it and a
        // string of blanks.
        for (String s : new String[]{null, "null", " null ", "  "}) {
            assertTrue(global.isEmptyString(s));
        }
        assertFalse(global.isEmptyString("true"));
    }

    @Test
    public void chapterListShowsABannerOnlyWhenIdsAreSet() {
        CommonApiCall.adsIds = null;
        // With adsIds null, ChapterList_Activity adds no banner.
        LinearLayout llads = Robolectric.buildActivity(ChapterList_Activity.class, chapters).setup().get().findViewById(R.id.llads);
        assertEquals(0, llads.getChildCount());
        // Global is a Context, which is all getAdsIds needs to read the strings.
        CommonApiCall.getAdsIds(global);
        llads = Robolectric.buildActivity(ChapterList_Activity.class, chapters).setup().get().findViewById(R.id.llads);
        assertTrue(llads.getChildAt(0) instanceof AdView);
    }

    @Test
    public void appOpenAdIsShownWhenTheAppComesToTheForeground() throws Exception {
        // appOpenManager is a private static field of Global, so it is read by reflection with
        // null as the instance.
        Field field = Global.class.getDeclaredField("appOpenManager");
        field.setAccessible(true);
        AppOpenManager manager = (AppOpenManager) field.get(null);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // MainActivity's start fetched an ad, and idling delivered it.
        AppOpenAd ad = manager.appOpenAd;
        assertNotNull(ad);
        ActivityController<ChapterList_Activity> list = Robolectric.buildActivity(ChapterList_Activity.class, chapters).setup();
        idle();
        // A second screen starting while one is already started shows nothing, so the same ad
        // stays loaded.
        assertSame(ad, manager.appOpenAd);

        // Stopping both brings the count to zero. Restarting home is then a return to the
        // foreground: it shows the ad, and the ad's dismissal loads a new one.
        list.pause().stop();
        home.pause().stop();
        home.restart();
        idle();
        assertNotSame(ad, manager.appOpenAd);
        assertNotNull(manager.appOpenAd);
    }
}
