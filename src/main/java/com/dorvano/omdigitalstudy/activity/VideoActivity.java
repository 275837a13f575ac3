/*
 * Shows a three-column grid of categories parsed from the JSON array in the "child" extra, titled
 * with the "category" extra, with the toolbar's up arrow going back. Each array entry becomes a
 * CategoryItem, and the whole list is handed to a CategoryAdapter.
 */
package com.dorvano.omdigitalstudy.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.dorvano.omdigitalstudy.R;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AdsInitListener;

import app.course.ui.CategoryAdapter;

import model.CategoryItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoActivity extends AppCompatActivity
{
    public VideoActivity context;
    public ArrayList videoItems;
    public RecyclerView videoRecyclerView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video);
        MobileAds.initialize(this, new AdsInitListener(25));
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("category"));
        this.context = this;
        this.videoItems = new ArrayList();
        this.videoRecyclerView = findViewById(R.id.rvVideo);
        this.videoRecyclerView.setLayoutManager(new GridLayoutManager(3));
        // A JSONException from any entry jumps to the catch before the adapter is set, so the grid
        // stays empty even for entries that parsed before the error.
        try {
            JSONArray entries = new JSONArray(getIntent().getStringExtra("child"));
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                // childs is optional and becomes null when missing; c_id, category and image are
                // required, and getString throws JSONException when one is absent.
                JSONArray childs = entry.has("childs") ? entry.getJSONArray("childs") : null;
                String id = entry.getString("c_id");
                String category = entry.getString("category");
                String image = entry.getString("image");
                // Read only so that entries without a "menu" key are rejected.
                entry.getString("menu");
                this.videoItems.add(new CategoryItem(id, category, image, childs));
            }
            CategoryAdapter categoryAdapter = new CategoryAdapter(this.context);
            // The adapter receives the same list object, not a copy, so later changes to
            // videoItems show through it.
            categoryAdapter.categories = this.videoItems;
            this.videoRecyclerView.setAdapter(categoryAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow acts as back, and the call still falls through to the superclass,
        // whose return value is passed on.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
