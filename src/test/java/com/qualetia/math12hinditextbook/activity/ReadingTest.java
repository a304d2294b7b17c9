/*
 * Drives the reading screens under Robolectric with the bundled assets and a SQLite database. A
 * chapter list opens PDFView_Activity with its ids, and the PDF screen renders the pages of a
 * bundled file. A page left in "mysession" is scrolled to and cleared. Bookmarks go from the PDF
 * menu to BookmarkPagesActivity, where deleting and opening are checked.
 */
package com.qualetia.math12hinditextbook.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.math12hinditextbook.R;
import com.qualetia.math12hinditextbook.database.BookmarkPage;
import com.qualetia.math12hinditextbook.model.BookmarkPageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Chapter list, PDF screen and bookmarks screen, joined as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    /**
     * The same preferences file and key that PDFView_Activity reads in onResume; mode 0 is
     * MODE_PRIVATE.
     */
    SharedPreferences session = RuntimeEnvironment.getApplication().getSharedPreferences("mysession", 0);

    /**
     * setup runs onCreate through onResume, so the asset is loaded and any stored page is applied
     * before this returns.
     */
    PDFView_Activity openChapter(int card, int chapter) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFView_Activity.class);
        return Robolectric.buildActivity(PDFView_Activity.class, intent.putExtra("mainCardId", card).putExtra("listItemId", chapter)).setup().get();
    }

    @Test
    public void chapterListOpensTheTappedChapter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterList_Activity.class).putExtra("mainCardId", 1);
        ChapterList_Activity activity = Robolectric.buildActivity(ChapterList_Activity.class, intent).setup().get();
        assertEquals("शार्ट नोट्स, टिप्स एवं ट्रिक्स", activity.getSupportActionBar().getTitle());
        ListView list = activity.findViewById(R.id.listView);
        // Card 1's chapter list has 11 entries.
        assertEquals(11, list.getCount());

        // Position and id 3; the started intent is expected to carry 3 as listItemId.
        list.performItemClick(null, 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFView_Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("listItemId", -1));
        assertEquals(1, started.getIntExtra("mainCardId", -1));
    }

    @Test
    public void pdfScreenShowsTheChaptersPages() {
        RecyclerView pages = openChapter(0, 13).findViewById(R.id.recyclerView);
        // pdf/0_13.pdf has two pages.
        assertEquals(2, pages.getAdapter().getItemCount());
        // The first page was bound during layout, so its ImageView already holds a bitmap.
        assertNotNull(((ImageView) pages.getChildAt(0)).getDrawable());
    }

    @Test
    public void storedPageIsShownAndBookmarked() {
        // The page is stored before the activity is built, so onResume finds it.
        session.edit().putInt("prefpageno", 1).apply();
        PDFView_Activity activity = openChapter(0, 2);
        // Idling lets the scroll request take effect on layout.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.layoutManager.findFirstVisibleItemPosition());
        // onResume removed the key after using it.
        assertFalse(session.contains("prefpageno"));

        // Bookmarks the first visible page, 1, then lists this chapter's bookmarks.
        shadowOf(activity).clickMenuItem(R.id.bookmark);
        shadowOf(activity).clickMenuItem(R.id.bookmarks);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookmarkPagesActivity.class.getName(), started.getComponent().getClassName());
        List<BookmarkPageModel> all = (List<BookmarkPageModel>) started.getSerializableExtra("all");
        assertEquals(1, all.size());
        assertEquals(1, all.get(0).getPageno());
    }

    @Test
    public void bookmarksScreenDeletesAndOpensPages() {
        PDFView_Activity pdf = openChapter(0, 2);
        BookmarkPage db = new BookmarkPage(pdf);
        db.insert(0, 2, 0);
        db.insert(0, 2, 4);
        // This card 1 row is not listed, since getdata filters on card and chapter both.
        db.insert(1, 2, 7);
        shadowOf(pdf).clickMenuItem(R.id.bookmarks);
        BookmarkPagesActivity activity = Robolectric.buildActivity(BookmarkPagesActivity.class, shadowOf(pdf).getNextStartedActivity()).setup().get();
        RecyclerView grid = activity.findViewById(R.id.bqrecycler);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Page 0 is shown as 1: the bookmarks screen numbers pages from 1.
        assertEquals("1", ((TextView) grid.getChildAt(0).findViewById(R.id.pageno)).getText().toString());

        grid.getChildAt(0).findViewById(R.id.delete).performClick();
        // The row is gone at once; the list shrinks only after idle.
        assertEquals(1, db.getdata(0, 2).getCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("5", ((TextView) grid.getChildAt(0).findViewById(R.id.pageno)).getText().toString());

        // Tapping a bookmark stores its 0-based page, 4, for PDFView_Activity.onResume and closes
        // the bookmarks screen.
        grid.getChildAt(0).performClick();
        assertEquals(4, session.getInt("prefpageno", -1));
        assertTrue(activity.isFinishing());
    }
}
