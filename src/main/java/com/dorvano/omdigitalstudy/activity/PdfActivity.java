/*
 * Lists the PDF entries of one category. They arrive already fetched, as a JSON array string in
 * the intent extra child, and the toolbar is titled from the category extra. Each array element
 * becomes a BookCategory built from its c_id, category, image, price and description strings plus
 * an optional childs array. The list is then shown through a MixedCategoryAdapter in a two-column
 * grid, which gets mode 0 and the type extra. Nothing is fetched from the network here.
 */
package com.dorvano.omdigitalstudy.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.dorvano.omdigitalstudy.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.AdsInitListener;

import app.course.ui.MixedCategoryAdapter;

import model.BookCategory;

public class PdfActivity extends AppCompatActivity {

    public PdfActivity activity;
    public RecyclerView recyclerView;
    public ArrayList pdfs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        MobileAds.initialize(this, new AdsInitListener(14));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("category"));

        activity = PdfActivity.this;

        pdfs = new ArrayList();
        recyclerView = findViewById(R.id.rvPdf);
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(2));

        JSONArray pdfArray = null;
        try {
            pdfArray = new JSONArray(getIntent().getStringExtra("child"));
            // Any JSONException, from a malformed string or an entry lacking a required key, jumps
            // to the catch, so the adapter is never set and the grid stays empty even if earlier
            // entries parsed; for example, if the third entry has no price, the first two are
            // added to pdfs but nothing is shown.
            for (int i = 0; i < pdfArray.length(); i++) {

                JSONObject pdfObject = pdfArray.getJSONObject(i);
                // Stays null when "childs" is absent, and is passed on to BookCategory as null.
                JSONArray subChild = null;
                if (pdfObject.has("childs")) {
                    subChild = pdfObject.getJSONArray("childs");
                }
                // unused, but an entry without "menu" ends the parsing
                pdfObject.getString("menu");
                pdfs.add(
                        new BookCategory(pdfObject.getString("c_id"),
                                pdfObject.getString("category"),
                                pdfObject.getString("image"),
                                pdfObject.getString("price"),
                                pdfObject.getString("description"),
                                subChild)
                );


            }
            MixedCategoryAdapter adapter = new MixedCategoryAdapter(0, activity, getIntent().getStringExtra("type"));
            // Assigns the same list object, not a copy, so later changes to pdfs are seen by the
            // adapter.
            adapter.items = pdfs;
            recyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            // The failure is only logged; the screen stays up with an empty grid.
            e.printStackTrace();
        }


    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
