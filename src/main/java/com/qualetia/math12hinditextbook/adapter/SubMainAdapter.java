/*
 * Fills home-screen cards from a list of SubMainModel items, each with a title, a description, a
 * centre-cropped Glide image and a coloured strip. Tapping a card passes its position to openCard,
 * which picks the next screen from the position alone and sends that position as "mainCardId". The
 * card-to-screen mapping is therefore tied to list order, not to any field of the model.
 */
package com.qualetia.math12hinditextbook.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.qualetia.math12hinditextbook.R;
import com.qualetia.math12hinditextbook.activity.ChapterList_Activity;
import com.qualetia.math12hinditextbook.activity.PDFView_Activity;
import com.qualetia.math12hinditextbook.model.SubMainModel;

import java.util.ArrayList;

public class SubMainAdapter extends RecyclerView.Adapter<SubMainAdapter.MyviewHolder> {

    Context context;
    ArrayList<SubMainModel> mainArrayList;

    /**
     * Holds colour strings indexed by row position; onBindViewHolder appends to it on every bind,
     * so it grows for the life of the adapter.
     */
    public ArrayList<String> arrayColorlist = new ArrayList<>();

    public SubMainAdapter(Context context, ArrayList<SubMainModel> mainArrayList) {
        this.context = context;
        this.mainArrayList = mainArrayList;

    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyviewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, int position) {
        holder.tvSub.setText(mainArrayList.get(position).getSubName());
        holder.tvDes.setText(mainArrayList.get(position).getDes());

        // The image value is boxed as an Integer, which Glide loads as a drawable resource id.
        Glide.with(context)
                .load(Integer.valueOf(mainArrayList.get(position).getImg()))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(RequestOptions.centerCropTransform())

                .into(holder.ivImg);

        // The lambda captures the position from this bind, and openCard receives it unchanged.
        holder.cvClick.setOnClickListener(v -> {
            openCard(position);
        });

        // Each pass appends the same four colours, and the loop runs size+1 times. With four
        // cards, one bind adds twenty entries, so any valid position has a colour. The colour
        // cycles every four rows: position 0 gets "#40AF20", 3 gets "#FFE164", and 4 wraps back to
        // "#40AF20".
        for (int i = 0; i <= mainArrayList.size(); i++) {
            arrayColorlist.add("#40AF20");
            arrayColorlist.add("#A69DED");
            arrayColorlist.add("#03E1B5");
            arrayColorlist.add("#FFE164");
        }
        holder.view.setBackgroundColor(Color.parseColor(arrayColorlist.get(position)));
    }

    public void openCard(int position) {
        // Positions 0 and 1 open the chapter list, and 2 and 3 open the PDF viewer. Any other
        // position starts nothing, though it still binds normally.
        if (position == 0) {
            Intent intent = new Intent(context, ChapterList_Activity.class);
            intent.putExtra("mainCardId", position);
            context.startActivity(intent);
        } else if (position == 1) {
            Intent intent = new Intent(context, ChapterList_Activity.class);
            intent.putExtra("mainCardId", position);
            context.startActivity(intent);
        } else if (position == 2) {
            Intent intent = new Intent(context, PDFView_Activity.class);
            intent.putExtra("mainCardId", position);
            context.startActivity(intent);
        } else if (position == 3) {
            Intent intent = new Intent(context, PDFView_Activity.class);
            intent.putExtra("mainCardId", position);
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no bind runs against it.
        if (mainArrayList != null) {
            return mainArrayList.size();
        }
        return 0;
    }

    public static class MyviewHolder extends RecyclerView.ViewHolder {

        ImageView ivImg;
        TextView tvSub;
        TextView tvDes;
        CardView cvClick;
        View view;

        public MyviewHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.ivImg);
            tvSub = itemView.findViewById(R.id.tvSub);
            tvDes = itemView.findViewById(R.id.tvDes);
            cvClick = itemView.findViewById(R.id.cvClick);
            view = itemView.findViewById(R.id.view);
        }
    }
}
