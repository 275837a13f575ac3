/*
 * Lists e-books in a two-column grid loaded from the backend. onCreate binds the views, hands
 * swipe-to-refresh and the retry button to listener objects holding this activity, then calls
 * loadEbooks. loadEbooks shows the progress dialog and sends a parameterless request whose reply
 * goes to a ScreenReplyHandler built with this activity. The item list is emptied only while the
 * refresh layout reports an active refresh, so the first load starts from the empty list created
 * in onCreate.
 */
package com.dorvano.omdigitalstudy.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.ScreenReplyListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.BackendRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ScreenReplyHandler;
import com.dorvano.omdigitalstudy.R;

import app.listener.ClickDispatcher;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.listeners.AdsInitListener;

import dialogs.ProgressDialogs;

public class EbookCategoryActivity extends AppCompatActivity {

    public static final int DEFAULT_ID = 0;

    public EbookCategoryActivity context;
    public ProgressDialog progressDialog;

    public RelativeLayout errorLayout;
    public AppCompatTextView errorText;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView ebookList;
    /**
     * Items behind ebookList; created empty in onCreate and cleared only from loadEbooks.
     */
    public ArrayList ebookItems;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebook_category);
        MobileAds.initialize(this, new AdsInitListener(7));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("E-Book");

        context = this;
        progressDialog = ProgressDialogs.create(this);

        RelativeLayout rootLayout = findViewById(R.id.rlRoot);
        errorLayout = findViewById(R.id.rlError);
        errorText = findViewById(R.id.errorTextView);
        refreshLayout = findViewById(R.id.refreshLayout);

        ebookItems = new ArrayList();
        ebookList = findViewById(R.id.rvPdf);
        // Span count 2, so items are laid out two per row.
        ebookList.setLayoutManager(new GridLayoutManager(2));

        refreshLayout.setOnRefreshListener(new ScreenReplyListener(this, 8));
        findViewById(R.id.btnRetry).setOnClickListener(new ClickDispatcher(this, 13));

        loadEbooks();
    }

    public final void loadEbooks() {
        progressDialog.show();
        // mRefreshing is true only during a swipe-to-refresh; only then are the old items dropped,
        // so a pull replaces the list instead of adding to it.
        if (refreshLayout.mRefreshing) {
            ebookItems.clear();
        }
        String url = "https://admin.eduportal.example/mobileapp/getEbookData";
        // Left empty: this endpoint is called with no parameters.
        HashMap params = new HashMap();
        new BackendRequest(context, url, params, new ScreenReplyHandler(this, 4)).send();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
