/*
 * Finds the launcher activity through the package manager, builds it under Robolectric, and checks
 * each of the four home cards: its title, the activity its click starts, and the mainCardId extra.
 */
package com.qualetia.math12hinditextbook.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.math12hinditextbook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the launcher activity of the manifest shows the home cards (their titles are printed).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsFourCardsThatOpenTheirScreens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The class comes from the manifest's launcher entry, so the test fails if the launcher is
        // not the screen that shows the cards.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        RecyclerView cards = activity.findViewById(R.id.recyclerView);
        String[] titles = {"पाठ्यपुष्तक एवं प्रश्नावली हल", "शार्ट नोट्स, टिप्स एवं ट्रिक्स", "सम्पूर्ण पाठ्यपुस्तक", "सम्पूर्ण नोट्स"};
        Class<?>[] opens = {ChapterList_Activity.class, ChapterList_Activity.class, PDFView_Activity.class, PDFView_Activity.class};
        assertEquals(4, cards.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            // getChildAt works by index here because all four cards are laid out after setup; a
            // card off screen would give null.
            View card = cards.getChildAt(i);
            String title = ((TextView) card.findViewById(R.id.tvSub)).getText().toString();
            System.out.println("Card " + i + ": " + title);
            assertEquals(titles[i], title);
            card.performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass sees only its
            // own card's start.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(opens[i].getName(), started.getComponent().getClassName());
            // The default of -1 makes a missing extra fail rather than match card 0.
            assertEquals(i, started.getIntExtra("mainCardId", -1));
        }
    }
}
