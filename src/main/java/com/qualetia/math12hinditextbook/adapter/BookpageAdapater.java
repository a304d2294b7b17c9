/*
 * Binds each saved bookmark to a row showing its page number with a delete icon, and hands both
 * actions back to the hosting BookmarkPagesActivity. Delete calls its deletePage and then getdata.
 * A row tap stores the page under "prefpageno" in the "mysession" preferences, then calls
 * loadPage. The context passed in must be that activity, since every click casts it.
 */
package com.qualetia.math12hinditextbook.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.math12hinditextbook.R;
import com.qualetia.math12hinditextbook.activity.BookmarkPagesActivity;
import com.qualetia.math12hinditextbook.model.BookmarkPageModel;

import java.util.List;

public class BookpageAdapater  extends RecyclerView.Adapter<BookpageAdapater.ViewHolder> {

    Context context;
    List<BookmarkPageModel> BqList;

    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    public BookpageAdapater(Context context, List<BookmarkPageModel> list) {
        this.context=context;
        this.BqList=list;
        // All rows share one preferences file and one editor, so each tap overwrites the single
        // "prefpageno" key.
        preferences = context. getSharedPreferences("mysession", Context. MODE_PRIVATE);
        editor = preferences.edit();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view=layoutInflater.inflate(R.layout.bookpage_lay,parent,false);
                return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BookmarkPageModel bookmark = BqList.get(position);
        // Stored page numbers are shown one higher, so page 0 reads "1". The trailing empty string
        // makes the sum text, since an int given to setText is read as a resource id.
        holder.pageno.setText(bookmark.getPageno()+1+"");
        // Deletion is keyed by the bookmark's id rather than its row position, and getdata is
        // called only after deletePage returns.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BookmarkPagesActivity)context).deletePage(bookmark.getId());
                ((BookmarkPagesActivity)context).getdata();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply writes to disk in the background but updates the in-memory preferences at
                // once, so a read right after loadPage starts already sees the new page.
                editor.putInt("prefpageno", bookmark.getPageno());
                editor.apply();
                ((BookmarkPagesActivity)context).loadPage();
            }
        });
    }

    @Override
    public int getItemCount() {
        return BqList.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView pageno;
        ImageView delete;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pageno =  itemView.findViewById(R.id.pageno);
            delete =  itemView.findViewById(R.id.delete);

        }
    }
}
