/*
 * Lists the chapter titles of one of two sections, chosen by the "mainCardId" extra: 0 selects
 * mTitle0 and 1 selects mTitle1, with the toolbar title taken from mTitle at the same index.
 * Tapping a row asks AppManage to load an interstitial ad. The PDFView_Activity screen opens only
 * when AppManage calls back, and it receives the tapped position plus the same section id. A
 * banner ad is placed in llads after the list is set up.
 */
package com.qualetia.math12hinditextbook.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.pavlospt.CircleView;
import com.qualetia.math12hinditextbook.Class.AdsUtils;
import com.qualetia.math12hinditextbook.R;
import com.qualetia.math12hinditextbook.application.AppManage;
import com.qualetia.math12hinditextbook.application.MyCallback;

import java.io.Serializable;
import java.util.Random;

public class ChapterList_Activity extends AppCompatActivity {
    Toolbar toolbar;
    LinearLayout llads;
    ListView listView;
    /**
     * Holds whatever object came in the extra. The checks below compare it with the boxed Integer
     * 0 or 1, so an extra of another numeric type, such as a Long, matches neither.
     */
    Serializable selectedMainCard;

    /**
     * Index 0 is the toolbar title for section 0 and index 1 for section 1.
     */
    String mTitle[] = {"पाठ्यपुष्तक एवं प्रश्नावली हल", "शार्ट नोट्स, टिप्स एवं ट्रिक्स"};
    /**
     * A tapped row's position indexes into this array, or into mTitle1, and is forwarded unchanged
     * as "listItemId".
     */
    String mTitle0[] = {"सम्बन्ध एवं फलन", "प्रतिलोम त्रिकोणमितीय फलन", "आव्यूह", "सारणिक",
            "सांतत्य तथा अवकलनीयता", "अवकलज के अनुप्रयोग", "समाकलन", "समाकलनो के अनुप्रयोग",
            "अवकल समीकरण", "सदिश बीजगणित", "त्रि - विमीय ज्यामिती", "रैखिक प्रोग्रामन",
            "प्रायिकता", "उतारमला"};
    String mTitle1[] = {"सम्बन्ध एवं फलन", "प्रतिलोम त्रिकोणमितीय फलन", "सारणिक तथा आव्यूह",
            "अवकलनीयता तथा अवकलन के अनुप्रयोग", "अनिश्चित समाकलन", "निश्चित समाकलन",
            "अवकल समीकरण", "सदिश बीजगणित", "त्रि - विमीय ज्यामिती", "रैखिक प्रोग्रामन",
            "प्रायिकता"};
    MyAdapter adapter;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawableResource(R.drawable.gradient_toolbar);
        setContentView(R.layout.activity_chapterlist);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;
        selectedMainCard = getIntent().getSerializableExtra("mainCardId");


        listView = findViewById(R.id.listView);
         llads = findViewById(R.id.llads);


        // Any value other than 0 or 1 leaves adapter null, so the list shows no rows.
        if (selectedMainCard.equals(0)) {
            adapter = new MyAdapter(this, mTitle0);
            getSupportActionBar().setTitle(mTitle[0]);
        } else if (selectedMainCard.equals(1)) {
            adapter = new MyAdapter(this, mTitle1);
            getSupportActionBar().setTitle(mTitle[1]);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, clickedView, position, id) -> {

            // The navigation sits inside callbackCall, so the PDF screen opens only if AppManage
            // invokes this callback.
            AppManage.getInstance(context).loadAdmobInterstitial("yes",(AppCompatActivity) context, new MyCallback() {
                @Override
                public void callbackCall() {
                    Intent intent = new Intent(ChapterList_Activity.this, PDFView_Activity.class);
                    // Position is zero-based, so tapping the third row sends 2.
                    intent.putExtra("listItemId", position);
                    intent.putExtra("mainCardId", selectedMainCard);
                    startActivity(intent);
                }
            });

        });
        AdsUtils.showGoogleBannerAd(this, llads, getWindowManager());

    }
    /**
     * Menu Methods
     **/
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Finishes directly rather than going through back handling, returning to the previous
            // screen.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Renders each title beside a numbered circle. It keeps its own reference to the array so that
     * getView can read titles by position.
     */
    class MyAdapter extends ArrayAdapter<String> {
        Context context;
        String rTitle[];

        MyAdapter(Context c, String title[]) {
            super(c, R.layout.row, R.id.textView1, title);
            this.context = c;
            this.rTitle = title;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row is inflated on every call and convertView is ignored, so rows are never
            // reused while scrolling.
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = layoutInflater.inflate(R.layout.row, parent, false);
            CircleView circleView = row.findViewById(R.id.image);
            TextView myTitle = row.findViewById(R.id.textView1);

            myTitle.setText(rTitle[position]);
            // The circle shows a one-based number: position 0 displays "1".
            circleView.setTitleText("" + (position + 1));
            int[] colors = getResources().getIntArray(R.array.androidcolors);
            // The color is drawn again on each getView call, so a row can change color when it is
            // redrawn.
            int randomAndroidColor = colors[new Random().nextInt(colors.length)];

            circleView.setBackgroundColor(randomAndroidColor);
            return row;
        }
    }
}
