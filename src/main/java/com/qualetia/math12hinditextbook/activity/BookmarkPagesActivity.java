/*
 * Shows bookmarked pages in a four-column grid, starting from the list and the field and chapter
 * filter passed in the launching Intent. deletePage removes a row from the BookmarkPage store but
 * does not touch the on-screen list. getdata then refills the same list from rows matching the
 * stored field and chapter, and attaches a fresh adapter. So a removal only appears once getdata
 * runs after deletePage. loadPage simply closes the screen and returns to the caller.
 */
package com.qualetia.math12hinditextbook.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.math12hinditextbook.R;
import com.qualetia.math12hinditextbook.adapter.BookpageAdapater;
import com.qualetia.math12hinditextbook.database.BookmarkPage;
import com.qualetia.math12hinditextbook.model.BookmarkPageModel;

import java.util.ArrayList;
import java.util.List;

public class BookmarkPagesActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    Toolbar toolbar;
    BookpageAdapater adapater;
    int chapter, field;
    List<BookmarkPageModel> listbqPages;
    BookmarkPage db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.drawable.gradient_toolbar);
        setContentView(R.layout.activity_bookmark_pages);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        db = new BookmarkPage(this);
        recyclerView = findViewById(R.id.bqrecycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        Intent intent = getIntent();
        // The extra must hold a list under "all", because getdata clears this same list object
        // before refilling it.
        listbqPages = (ArrayList<BookmarkPageModel>) intent.getSerializableExtra("all");
        // Both filters default to 0 when the extra is absent, and getdata later queries with these
        // values.
        chapter = intent.getIntExtra("chapter", 0);
        field = intent.getIntExtra("field", 0);
        adapater = new BookpageAdapater(this, listbqPages);
        recyclerView.setAdapter(adapater);
    }

    public boolean onOptionsItemSelected(MenuItem menuItem){
        if(menuItem.getItemId()==android.R.id.home){
            onBackPressed();

        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void deletePage(int id){
        db.delete(id);
        Toast.makeText(this, "Bookmark Removed.", Toast.LENGTH_SHORT).show();
    }

    public void getdata(){
        listbqPages.clear();
        // Columns are read by position: 0 is the id, 1 the field, 2 the chapter number and 3 the
        // page number. The column order of the cursor must stay matched to these indexes.
        Cursor rs= db.getdata(field, chapter);
        while(rs.moveToNext()){
            BookmarkPageModel p = new BookmarkPageModel();
            p.setId(rs.getInt(0));
            p.setField(rs.getInt(1));
            p.setChapterno(rs.getInt(2));
            p.setPageno(rs.getInt(3));
            listbqPages.add(p);
        }
        rs.close();
        // A new adapter is built over the refilled list instead of notifying the old one, so the
        // grid redraws completely.
        adapater = new BookpageAdapater(this, listbqPages);
        recyclerView.setAdapter(adapater);
    }

    /**
     * Only finishes the activity, which returns control to whichever screen started it.
     */
    public void loadPage() {
    finish();
    }

}
