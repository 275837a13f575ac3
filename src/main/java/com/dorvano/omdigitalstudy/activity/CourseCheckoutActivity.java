/*
 * Runs the payment step of a course purchase. onCreate shows the amount and course count from
 * Intent extras, and the pay button's ClickDispatcher starts the flow. Razorpay reports back
 * through PaymentResultListener. On error the activity clears stored checkout data, shows a
 * failure toast and dismisses the progress dialog. On success it records the payment id and posts
 * the order, with amounts and purchased categories, to the saveCourseOrder endpoint. getParams
 * separately posts the amount to getParamsNew and leaves the reply to ResponseHandler.
 */
package com.dorvano.omdigitalstudy.activity;

import android.app.ProgressDialog;
import android.content.ContextParams;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.ScreenReplyListener;
import androidx.fragment.app.MessageHelper;

import com.facebook.BackendRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.AppHelpers;
import com.dorvano.omdigitalstudy.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import dialogs.ProgressDialogs;

import app.listener.ClickDispatcher;
import androidx.appcompat.app.AppCompatActivity;

import app.callback.ResponseHandler;

import app.listeners.AdsInitListener;

import cart.CartDatabaseHelper;

import java.util.HashMap;

public class CourseCheckoutActivity extends AppCompatActivity implements PaymentResultListener {
    public CourseCheckoutActivity activity;
    public MessageHelper helper;
    public CartDatabaseHelper cartDbHelper;
    public RelativeLayout rootLayout;
    public ProgressDialog progressDialog;
    public AppCompatTextView totalPayText;
    public AppCompatTextView totalCourseText;
    /**
     * Sent as "orderid" in onPaymentSuccess. It starts empty and is not assigned in this class.
     */
    public String orderId = "";
    /**
     * From the "amount" extra. It is shown with a rupee prefix and sent as both the total and the
     * payable amount.
     */
    public String amount;
    public String txnId = "";

    @Override
    public final ContextParams getParams() {
        HashMap params = AppHelpers.startRequest(this.progressDialog);
        params.put("totalPayAmount", this.amount);
        new BackendRequest(this.activity, "https://admin.learnapp.example/mobileapp/getParamsNew", params, new ResponseHandler(this, 8)).send();
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_course_checkout);
        MobileAds.initialize(this, new AdsInitListener(3));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Payment");
        this.activity = this;
        this.progressDialog = ProgressDialogs.createProgressDialog(this);
        this.activity.getSharedPreferences("vidhyahub_shared", MODE_PRIVATE).edit().apply();
        this.cartDbHelper = new CartDatabaseHelper(this.activity);
        this.helper = new MessageHelper(11);
        this.rootLayout = findViewById(R.id.rlRoot);
        this.totalPayText = findViewById(R.id.txtTotalPayAmount);
        this.totalCourseText = findViewById(R.id.txtTotalCourse);

        this.amount = getIntent().getStringExtra("amount");
        this.totalCourseText.setText(getIntent().getStringExtra("num_cat"));
        this.totalPayText.setText("₹ " + this.amount);

        /* Pay button */
        findViewById(R.id.btnPayNow).setOnClickListener(new ClickDispatcher(this, 10));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPaymentError(int code, String message) {
        // Both callbacks clear Razorpay's stored user data first, so this happens whether the
        // payment succeeded or failed.
        Checkout.clearUserData(getApplicationContext());
        MessageHelper currentHelper = this.helper;
        CourseCheckoutActivity currentActivity = this.activity;
        currentHelper.getClass();
        MessageHelper.showToast(currentActivity, "Your transaction is failed");
        Log.e("Razorpay Error ", code + "---" + message);
        // Only the error path dismisses the dialog here. On success the dialog is passed to
        // startRequest for the order request.
        this.progressDialog.dismiss();
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        Checkout.clearUserData(getApplicationContext());
        // Keeps the payment id from this callback, which is then sent as "txnid".
        this.txnId = paymentId;
        HashMap params = AppHelpers.startRequest(this.progressDialog);
        params.put("orderid", this.orderId);
        params.put("txnid", this.txnId);
        params.put("total_amount", this.amount);
        // Both totals carry the same amount, and the coupon fields are fixed at "0" and "", so no
        // discount applies. An amount of "999" sends 999 for both total_amount and
        // total_pay_amount.
        params.put("total_pay_amount", this.amount);
        params.put("coupon_amount", "0");
        params.put("coupon_code", "");
        // The remaining fields are copied from the launching Intent. A missing extra puts a null
        // value in the map.
        params.put("validity", getIntent().getStringExtra("validity"));
        params.put("paid_for", getIntent().getStringExtra("paid_for"));
        params.put("category_id", getIntent().getStringExtra("category_id"));
        params.put("total_category", getIntent().getStringExtra("num_cat"));
        params.put("subcategories", getIntent().getStringExtra("jsonArraySubcat"));
        new BackendRequest(this.activity, "https://admin.learnapp.example/mobileapp/saveCourseOrder", params, new ScreenReplyListener(this, 7)).send();
    }
}
