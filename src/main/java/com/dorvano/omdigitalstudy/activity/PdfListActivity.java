/*
 * Lists the PDFs of one category in a two-column grid and decides which purchase buttons to show.
 * loadPdfList sends the category id, the type and the session's user id to the backend, and
 * ScreenReplyListener code 13 receives the reply. pdfPurchased and categoryPurchased start at "0".
 * updateBuyButtons reads both flags together with the cart database's pdfCount to set button
 * visibility. The two pay buttons share PdfCartClickListener, with codes 0 and 1.
 */
package com.dorvano.omdigitalstudy.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.ScreenReplyListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.BackendRequest;
import com.dorvano.omdigitalstudy.R;

import androidx.appcompat.app.AppCompatActivity;

import session.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import app.listeners.PdfCartClickListener;

import app.course.ui.PaidPdfAdapter;

import cart.CartDatabaseHelper;

import dialogs.ProgressDialogs;

public class PdfListActivity extends AppCompatActivity {

    public PdfListActivity activity;
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public PaidPdfAdapter pdfAdapter;
    public AppCompatTextView errorText;
    public RelativeLayout errorLayout;
    public ArrayList items;
    public AppCompatButton categoryPayButton, pdfPayButton;

    public LinearLayout buyLayout;
    public SessionManager session;
    public CartDatabaseHelper adapter;
    public JSONArray pdfArray;
    /**
     * String flags compared with "0" and "1"; both start at "0", which hides the whole buy layout
     * until pdfPurchased changes.
     */
    public String pdfPurchased="0", categoryPurchased="0";



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("category"));

        activity = PdfListActivity.this;
        progressDialog = ProgressDialogs.create(activity);
        adapter = new CartDatabaseHelper(activity);
        session = new SessionManager(activity);

        RelativeLayout rootLayout = findViewById(R.id.rlRoot);
        errorLayout = findViewById(R.id.rlError);
        errorText = findViewById(R.id.errorTextView);
        categoryPayButton = findViewById(R.id.btnPayCategory);
        pdfPayButton = findViewById(R.id.btnPayPdf);
        buyLayout = findViewById(R.id.ll_buy);

        pdfArray = new JSONArray();
        items = new ArrayList();
        recyclerView = findViewById(R.id.rvPdf);
        recyclerView.setLayoutManager(new GridLayoutManager(2));

        loadPdfList();

        pdfPayButton.setOnClickListener(new PdfCartClickListener(this, 0));
        categoryPayButton.setOnClickListener(new PdfCartClickListener(this, 1));



    }

    private void loadPdfList() {

        progressDialog.show();
        // Cleared before each request so a reload does not append to rows already held.
        items.clear();

        HashMap params = new HashMap<>();
        params.put("category_id", getIntent().getStringExtra("c_id"));
        params.put("type", getIntent().getStringExtra("type"));
        params.put("userid", session.getUserDetails().get("userid"));

        // The amount extra must be present: a missing extra gives null and equals would throw
        // NullPointerException; when it is empty, the server is also asked for the amount with
        // amount=get.
        if (getIntent().getStringExtra("amount").equals("")) {
            params.put("amount", "get");
        }

        new BackendRequest(activity, "https://admin.omdigitalstudy.com/mobileapp/getPdfListNew", params, new ScreenReplyListener(this, 13)).send();
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Each return to this screen redraws every row through the adapter's observable and
        // recomputes the buttons from the current cart count; pdfAdapter is not assigned in
        // onCreate, so it must already be set when the activity restarts.
        pdfAdapter.mObservable.notifyChanged();
        updateBuyButtons();
    }

    /**
     * Example: pdfPurchased "0" hides buyLayout whatever the rest. Otherwise, with pdfCount() 2
     * and categoryPurchased "1", the layout and PDF button show and the category button is hidden.
     * With pdfCount() 0 and categoryPurchased "0", only the category button shows.
     */
    public final void updateBuyButtons() {
        if (pdfPurchased.equals("0")) {
            buyLayout.setVisibility(View.GONE);
        } else {
            buyLayout.setVisibility(View.VISIBLE);
            if (adapter.pdfCount() == 0) {
                pdfPayButton.setVisibility(View.GONE);
            } else {
                pdfPayButton.setVisibility(View.VISIBLE);
            }
            if (categoryPurchased.equals("1")) {
                categoryPayButton.setVisibility(View.GONE);
            } else {
                categoryPayButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
