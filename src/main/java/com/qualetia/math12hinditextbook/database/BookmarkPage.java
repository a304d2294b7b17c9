/*
 * Keeps bookmarks in one SQLite table through SQLiteOpenHelper. onCreate makes the table the first
 * time the file is opened. insert and delete change single rows, and getdata reads the rows of one
 * card and chapter.
 */
package com.qualetia.math12hinditextbook.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Bookmarked pages, each under a card ("field") and a chapter.
 */
public class BookmarkPage extends SQLiteOpenHelper {

    public BookmarkPage(Context context) {
        super(context, "bookmark.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With AUTOINCREMENT, ids of deleted rows are not handed out again, so an id passed to
        // delete can only name the row it was read from.
        db.execSQL("CREATE TABLE bookmark (id INTEGER PRIMARY KEY AUTOINCREMENT, field INTEGER, chapter INTEGER, page INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Nothing stops duplicates: the same page bookmarked twice gets two rows.
     */
    public void insert(int field, int chapter, int page) {
        ContentValues values = new ContentValues();
        values.put("field", field);
        values.put("chapter", chapter);
        values.put("page", page);
        getWritableDatabase().insert("bookmark", null, values);
    }

    public void delete(int id) {
        getWritableDatabase().delete("bookmark", "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Columns in the order id, field, chapter, page.
     */
    public Cursor getdata(int field, int chapter) {
        // The caller owns the returned cursor and must close it, as PDFView_Activity does.
        return getReadableDatabase().rawQuery("SELECT id, field, chapter, page FROM bookmark WHERE field = ? AND chapter = ?",
                new String[]{String.valueOf(field), String.valueOf(chapter)});
    }
}
