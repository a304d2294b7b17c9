/*
 * Sets up the toolbar and fills the ad ids, then hands four home cards to SubMainAdapter in a
 * vertical RecyclerView.
 */
package com.qualetia.math12hinditextbook.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.math12hinditextbook.Class.CommonApiCall;
import com.qualetia.math12hinditextbook.R;
import com.qualetia.math12hinditextbook.adapter.SubMainAdapter;
import com.qualetia.math12hinditextbook.model.SubMainModel;

import java.util.ArrayList;

/**
 * Home screen: four cards; 0 and 1 open their chapter lists, 2 and 3 open a whole book.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.drawable.gradient_toolbar);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        // Fills CommonApiCall.adsIds and asks Global to load an interstitial; AdsUtils banners and
        // AppOpenManager fetches return at once while the ids are null, so this has to run before
        // other screens need ads.
        CommonApiCall.getAdsIds(this);

        // The list order is the card index: MainActivityTest expects card i to start its screen
        // with mainCardId i.
        ArrayList<SubMainModel> list = new ArrayList<>();
        // The image is a drawable id turned into a String, the form SubMainModel keeps.
        list.add(new SubMainModel("पाठ्यपुष्तक एवं प्रश्नावली हल", "अध्यायवार पाठ्यपुस्तक और हल", String.valueOf(R.drawable.card_0)));
        list.add(new SubMainModel("शार्ट नोट्स, टिप्स एवं ट्रिक्स", "अध्यायवार नोट्स", String.valueOf(R.drawable.card_1)));
        list.add(new SubMainModel("सम्पूर्ण पाठ्यपुस्तक", "पूरी पुस्तक एक साथ", String.valueOf(R.drawable.card_2)));
        list.add(new SubMainModel("सम्पूर्ण नोट्स", "सभी नोट्स एक साथ", String.valueOf(R.drawable.card_3)));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SubMainAdapter(this, list));
    }
}
