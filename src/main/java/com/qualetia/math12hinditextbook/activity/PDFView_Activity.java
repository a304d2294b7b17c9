/*
 * Opens one PDF from the app's assets with PdfBox-Android and renders its pages to bitmaps as they
 * are bound in a RecyclerView. It keeps bookmarks in BookmarkPage keyed by mainCardId and
 * listItemId. onCreate loads the document and builds the renderer before setting the adapter,
 * which reads both. onResume jumps to a page left in the "mysession" preferences and clears it.
 * The menu bookmarks the first visible page or passes this chapter's bookmarks to
 * BookmarkPagesActivity; the document stays open until onDestroy.
 */
package com.qualetia.math12hinditextbook.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.math12hinditextbook.R;
import com.qualetia.math12hinditextbook.database.BookmarkPage;
import com.qualetia.math12hinditextbook.model.BookmarkPageModel;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Shows the PDF of a card and chapter (assets pdf/<mainCardId>_<listItemId>.pdf) page by page and
 * bookmarks its pages.
 */
public class PDFView_Activity extends AppCompatActivity {
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    /**
     * Both default to 0 when the intent lacks the extra, so missing extras make it read
     * pdf/0_0.pdf.
     */
    int mainCardId, listItemId;
    BookmarkPage db;
    PDDocument document;
    PDFRenderer renderer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.drawable.gradient_toolbar);
        setContentView(R.layout.activity_pdfview);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mainCardId = getIntent().getIntExtra("mainCardId", 0);
        listItemId = getIntent().getIntExtra("listItemId", 0);
        db = new BookmarkPage(this);

        // PdfBox-Android needs its resource loader initialised before a document is loaded.
        PDFBoxResourceLoader.init(getApplicationContext());
        try {
            // E.g. mainCardId 0 and listItemId 13 give pdf/0_13.pdf.
            document = PDDocument.load(getAssets().open("pdf/" + mainCardId + "_" + listItemId + ".pdf"));
        } catch (IOException e) {
            // finish() inside onCreate takes the activity to onDestroy without onStart or
            // onResume, so onResume never meets the null layoutManager left by this return.
            Toast.makeText(this, "PDF not found.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        renderer = new PDFRenderer(document);
        recyclerView = findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new PageAdapter());
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences preferences = getSharedPreferences("mysession", MODE_PRIVATE);
        // ReadingTest shows BookmarkPagesActivity storing the tapped bookmark's page here. The key
        // is removed right after use, so returning to this screen later does not jump again.
        if (preferences.contains("prefpageno")) {
            // Offset 0 puts the top of that page's item at the top of the list.
            layoutManager.scrollToPositionWithOffset(preferences.getInt("prefpageno", 0), 0);
            preferences.edit().remove("prefpageno").apply();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // document stays null when the asset failed to open.
            if (document != null) document.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pdf, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        } else if (menuItem.getItemId() == R.id.bookmark) {
            // findFirstVisibleItemPosition gives -1 (NO_POSITION) when nothing is laid out, which
            // max turns into page 0. Pages are stored 0-based.
            db.insert(mainCardId, listItemId, Math.max(layoutManager.findFirstVisibleItemPosition(), 0));
            Toast.makeText(this, "Bookmark Added.", Toast.LENGTH_SHORT).show();
        } else if (menuItem.getItemId() == R.id.bookmarks) {
            ArrayList<BookmarkPageModel> all = new ArrayList<>();
            // Columns are read by index in the order getdata selects them: id, field, chapter,
            // page.
            Cursor rs = db.getdata(mainCardId, listItemId);
            while (rs.moveToNext()) {
                BookmarkPageModel p = new BookmarkPageModel();
                p.setId(rs.getInt(0));
                p.setField(rs.getInt(1));
                p.setChapterno(rs.getInt(2));
                p.setPageno(rs.getInt(3));
                all.add(p);
            }
            rs.close();
            Intent intent = new Intent(this, BookmarkPagesActivity.class);
            // ArrayList and BookmarkPageModel are both Serializable, so the whole list travels as
            // one extra.
            intent.putExtra("all", all);
            intent.putExtra("field", mainCardId);
            intent.putExtra("chapter", listItemId);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * One ImageView a page, as wide as the screen.
     */
    class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(PDFView_Activity.this);
            // Full width, wrap-content height and adjustViewBounds let the view take the bitmap's
            // aspect ratio, so each page is as tall as its width needs.
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setAdjustViewBounds(true);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Each bind renders the page afresh at scale 2, two pixels per PDF point; e.g. an A4
            // page of 595 by 842 points becomes 1190 by 1684 pixels. Nothing is cached, so
            // scrolling back renders again.
            try {
                ((ImageView) holder.itemView).setImageBitmap(renderer.renderImage(position, 2));
            } catch (IOException e) {
                Toast.makeText(PDFView_Activity.this, "Page not shown.", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public int getItemCount() {
            // One item per page; the position is the 0-based page index that renderImage takes.
            return document.getNumberOfPages();
        }
    }
}
