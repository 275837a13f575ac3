/*
 * Takes a PDF order through payment. The amount and PDF count arrive as intent extras and are
 * displayed, and the pay button is wired to ClickDispatcher code 17. getParams posts the total to
 * the backend to get payment parameters, and Razorpay's PaymentResultListener callbacks report the
 * outcome. On success the payment ID, orderId and the order details from the intent are posted to
 * the backend, with ResponseHandler code 14 handling the reply. On error the user sees a toast and
 * the progress dialog is closed.
 */
package com.dorvano.omdigitalstudy.activity;

import android.app.ProgressDialog;
import android.content.ContextParams;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.MessageHelper;

import com.facebook.BackendRequest;
import com.google.android.gms.internal.ads.ScreenReplyHandler;
import com.google.android.gms.internal.ads.AppHelpers;
import com.dorvano.omdigitalstudy.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import androidx.appcompat.app.AppCompatActivity;
import app.listener.ClickDispatcher;

import java.util.HashMap;

import app.callback.ResponseHandler;

import cart.CartDatabaseHelper;

import dialogs.ProgressDialogs;

public class PdfCheckoutActivity extends AppCompatActivity implements PaymentResultListener {

    public PdfCheckoutActivity activity;
    public ProgressDialog progressDialog;
    public RelativeLayout rootLayout;
    public AppCompatTextView totalAmountText, pdfCountText;
    public CartDatabaseHelper payment;
    public MessageHelper utils;
    /**
     * orderId and paymentId start empty; onPaymentSuccess sends whatever orderId holds at that
     * moment.
     */
    public String amount, orderId = "", paymentId = "";

    /**
     * Returns null; the parameters arrive later through ScreenReplyHandler code 8, so nothing
     * useful comes back through the return value.
     */
    @Override
    public final ContextParams getParams() {

        // asks the server for the payment parameters; the reply goes to the callback
        HashMap params = AppHelpers.startRequest(progressDialog);
        params.put("totalPayAmount", amount);
        new BackendRequest(activity, "https://admin.omdigitalstudy.com/mobileapp/getParamsNew", params, new ScreenReplyHandler(this, 8)).send();

        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_checkout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Payment");

        activity = PdfCheckoutActivity.this;
        progressDialog = ProgressDialogs.create(activity);
        payment = new CartDatabaseHelper(activity);

        SharedPreferences prefs = activity.getSharedPreferences("vidhyahub_shared", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.apply();

        utils = new MessageHelper(11);

        rootLayout = findViewById(R.id.rlRoot);
        totalAmountText = findViewById(R.id.txtTotalPayAmount);
        pdfCountText = findViewById(R.id.txtTotalPdf);
        // The same amount string is shown here, sent by getParams, and after payment sent as both
        // total_amount and total_pay_amount.
        amount = getIntent().getStringExtra("amount");
        pdfCountText.setText(getIntent().getStringExtra("num_pdf"));
        // The rupee sign is added only for display; amount itself stays the bare string.
        totalAmountText.setText("₹ " + amount);

        findViewById(R.id.btnPayNow).setOnClickListener(new ClickDispatcher(this, 17));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPaymentSuccess(String s) {
        // Razorpay's stored user data is cleared on success and on error alike.
        Checkout.clearUserData(getApplicationContext());

        // s is the Razorpay payment ID, sent below as txnid.
        paymentId = s;
        HashMap params = AppHelpers.startRequest(progressDialog);
        params.put("orderid", orderId);
        params.put("txnid", paymentId);
        params.put("total_amount", amount);
        params.put("total_pay_amount", amount);
        // No coupon is applied in this flow, so a zero discount and an empty code are sent and the
        // paid amount equals the total.
        params.put("coupon_amount", "0");
        params.put("coupon_code", "");
        params.put("paid_for", getIntent().getStringExtra("paid_for"));
        params.put("type", getIntent().getStringExtra("type"));
        params.put("total_pdf", getIntent().getStringExtra("num_pdf"));
        // The PDF selection is forwarded unchanged, as the JSON string the caller put in
        // jsonArrayPdf.
        params.put("pdf", getIntent().getStringExtra("jsonArrayPdf"));
        params.put("category_id", getIntent().getStringExtra("category_id"));

        new BackendRequest(activity, "https://admin.omdigitalstudy.com/mobileapp/savePdfOrder", params, new ResponseHandler(this, 14)).send();
    }

    @Override
    public void onPaymentError(int i, String s) {
        Checkout.clearUserData(getApplicationContext());
        utils.showToast(activity, "Your transaction is failed");
        // i is Razorpay's error code and s its description, logged together as code---description.
        Log.e("Razorpay Error ", i + "---" + s);
        // Closes any progress dialog still showing; dismissing a dialog that is not shown does
        // nothing.
        progressDialog.dismiss();
    }
}
