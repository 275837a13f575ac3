/*
 * Shows a single course, parsed from the JSON string in the "course" extra, as the only item of a
 * two-column grid. It builds the same CourseCartItem shape as the category list screen. It hands
 * the item to CourseCartAdapter with level "0" and empty parent fields, because no parent category
 * extras are read here.
 */
package com.dorvano.omdigitalstudy.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.dorvano.omdigitalstudy.R;

import dialogs.ProgressDialogs;

import androidx.appcompat.app.AppCompatActivity;
import app.listeners.AdsInitListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.course.ui.CourseCartAdapter;

import model.CourseCartItem;

public class CourseCategoryActivity extends AppCompatActivity {
    public CourseCategoryActivity activity;
    public RecyclerView courseRecycler;
    public ArrayList courseItems;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_course_category);
        MobileAds.initialize(this, new AdsInitListener(2));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Course");
        this.activity = this;
        ProgressDialogs.createProgressDialog(this);
        RelativeLayout relativeLayout = findViewById(R.id.rlRoot);
        this.courseItems = new ArrayList();
        this.courseRecycler = findViewById(R.id.rvCourse);
        this.courseRecycler.setLayoutManager(new GridLayoutManager(2));
        try {
            // Any JSON error, whether a malformed extra or a missing key, is caught and printed.
            // The grid is then left without an adapter.
            JSONObject course = new JSONObject(getIntent().getStringExtra("course"));
            JSONArray children = null;
            // "childs" is optional. Without it the item's child array is null.
            if (course.has("childs")) {
                children = course.getJSONArray("childs");
            }
            // "menu" must be present even though the item does not keep it
            course.getString("menu");
            // Keys c_id, category, image, price, validity, description and is_paid are all
            // required. getString throws when any is absent.
            this.courseItems.add(new CourseCartItem(course.getString("c_id"), course.getString("category"), course.getString("image"), course.getString("price"), course.getString("validity"), course.getString("description"), course.getString("is_paid"), children));
            // Level "0" differs from the "1" that CourseActivity checks before showing its buy
            // bar. The six remaining arguments are empty strings.
            CourseCartAdapter courseCartAdapter = new CourseCartAdapter(this.activity, "0", "", "", "", "", "", "");
            courseCartAdapter.items = this.courseItems;
            this.courseRecycler.setAdapter(courseCartAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
