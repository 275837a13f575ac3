/*
 * Lists the child courses of a category, passed as a JSON string in the "child" extra. For
 * top-level categories ("level" extra equal to "1") it also shows a buy bar with two payment
 * buttons. onCreate parses each child into a CourseCartItem and hands the list to
 * CourseCartAdapter. It sets paidFlag if any child has a non-null "is_paid". updateBuyViews then
 * shows or hides the buttons from the cart row count and that flag. onRestart repeats this after
 * refreshing the adapter, so the bar reflects the cart count again when the screen returns.
 */
package com.dorvano.omdigitalstudy.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.dorvano.omdigitalstudy.R;

import dialogs.ProgressDialogs;

import androidx.appcompat.app.AppCompatActivity;
import app.listeners.AdsInitListener;
import app.listeners.CourseClickListener;

import app.course.ui.CourseCartAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.CourseCartItem;

import cart.CartDatabaseHelper;

public class CourseActivity extends AppCompatActivity {
    public CourseActivity activity;
    public RecyclerView courseRecycler;
    public CourseCartAdapter cartAdapter;
    public CartDatabaseHelper cartHelper;
    public ArrayList courseItems;
    /**
     * Top-level price from the "price" extra. It stays "0" when the level is not "1".
     */
    public String price = "0";
    public AppCompatButton payMainButton;
    public AppCompatButton paySubButton;
    public LinearLayout buyLayout;
    /**
     * Becomes "1" once any child has a non-null is_paid value, and is never reset to "0"
     * afterwards.
     */
    public String paidFlag = "0";
    /**
     * Collects one {"course_cat_id": c_id} object per child, only for level "1".
     */
    public JSONArray courseArray;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_course);
        MobileAds.initialize(this, new AdsInitListener(1));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("category_name"));
        this.activity = this;
        ProgressDialogs.createProgressDialog(this);
        this.activity.getSharedPreferences("vidhyahub_shared", MODE_PRIVATE).edit().apply();
        this.cartHelper = new CartDatabaseHelper(this.activity);
        RelativeLayout relativeLayout = findViewById(R.id.rlRoot);
        this.courseItems = new ArrayList();
        this.courseRecycler = findViewById(R.id.rvCourse);
        this.courseRecycler.setLayoutManager(new GridLayoutManager(2));
        this.courseArray = new JSONArray();

        this.buyLayout = findViewById(R.id.llBuy);
        this.payMainButton = findViewById(R.id.btnPayMainCategory);
        this.paySubButton = findViewById(R.id.btnPaySubcategory);

        try {
            // The whole parse sits in one try block. A malformed "child" string, or a missing key
            // in any child, stops the rest: no adapter is attached and the buy bar is not updated.
            JSONArray jSONArray = new JSONArray(getIntent().getStringExtra("child"));
            if (getIntent().getStringExtra("level").equals("1")) {
                String stringExtra = getIntent().getStringExtra("price");
                this.price = stringExtra;
                // For example, a price extra of "499" gives "Unlock full course in ₹ 499".
                this.payMainButton.setText("Unlock full course in ₹ " + this.price);
            }
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                if (getIntent().getStringExtra("level").equals("1")) {
                    this.courseArray.put(new JSONObject().put("course_cat_id", jSONObject.getString("c_id")));
                }
                // getString renders a JSON null as the text "null", so only a real null counts as
                // unpaid. Any other value, including "0", marks the category as paid.
                if (!jSONObject.getString("is_paid").equals("null")) {
                    this.paidFlag = "1";
                }
                JSONArray children = null;
                // "childs" is optional, and items without it get a null child array.
                if (jSONObject.has("childs")) {
                    children = jSONObject.getJSONArray("childs");
                }
                // "menu" must be present even though the item does not keep it
                jSONObject.getString("menu");
                this.courseItems.add(new CourseCartItem(jSONObject.getString("c_id"), jSONObject.getString("category"), jSONObject.getString("image"), jSONObject.getString("price"), jSONObject.getString("validity"), jSONObject.getString("description"), jSONObject.getString("is_paid"), children));
            }
            // The adapter gets the parent category's extras in its constructor. The items are set
            // on its public items field instead.
            this.cartAdapter = new CourseCartAdapter(this.activity, getIntent().getStringExtra("level"), getIntent().getStringExtra("category"), getIntent().getStringExtra("category_name"), getIntent().getStringExtra("price"), getIntent().getStringExtra("validity"), getIntent().getStringExtra("description"), getIntent().getStringExtra("is_paid"));
            this.cartAdapter.items = this.courseItems;
            this.courseRecycler.setAdapter(this.cartAdapter);

            if (getIntent().getStringExtra("level").equals("1")) {
                updateBuyViews();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        /* Buy course */
        this.paySubButton.setOnClickListener(new CourseClickListener(this, 0));

        /* Buy course */
        this.payMainButton.setOnClickListener(new CourseClickListener(this, 1));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // A refresh needs an adapter (meaning the parse succeeded) and level "1". The hasExtra
        // check keeps equals from running on a missing extra.
        if (this.cartAdapter != null && getIntent().hasExtra("level") && getIntent().getStringExtra("level").equals("1")) {
            // Notifying the adapter's observable triggers a full rebind of the grid, like
            // notifyDataSetChanged.
            this.cartAdapter.mObservable.notifyChanged();
            updateBuyViews();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Makes the buy bar visible. The sub-category button shows only when the cart database holds
     * at least one course, and the main button only while paidFlag is not "1". With cart count 2
     * and paidFlag "0" both buttons show. With count 0 and paidFlag "1" neither shows, but the bar
     * stays visible.
     */
    public final void updateBuyViews() {
        this.buyLayout.setVisibility(View.VISIBLE);
        if (this.cartHelper.courseCount() == 0) {
            paySubButton.setVisibility(View.GONE);
        } else {
            paySubButton.setVisibility(View.VISIBLE);
        }
        if (this.paidFlag.equals("1")) {
            payMainButton.setVisibility(View.GONE);
        } else {
            payMainButton.setVisibility(View.VISIBLE);
        }
    }
}
