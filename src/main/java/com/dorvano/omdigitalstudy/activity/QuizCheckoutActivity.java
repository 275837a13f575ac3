/*
 * Shows the payment step for the quizzes chosen earlier and records the order once the Razorpay
 * payment succeeds. onCreate reads the amount and quiz count from the launching intent, fills the
 * two labels and passes the Pay Now click to a dispatcher. Razorpay then calls back into
 * onPaymentSuccess or onPaymentError. On success the activity posts an order built from intent
 * extras and the shared fields totalAmount, orderId and transactionId. On error it shows a toast,
 * logs the code and closes the progress dialog.
 */
package com.dorvano.omdigitalstudy.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextParams;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.ScreenReplyListener;
import androidx.fragment.app.MessageHelper;

import androidx.appcompat.app.AppCompatActivity;
import app.listener.ClickDispatcher;

import app.callback.ResponseHandler;

import cart.CartDatabaseHelper;

import com.facebook.BackendRequest;
import com.google.android.gms.internal.ads.AppHelpers;
import com.dorvano.omdigitalstudy.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import dialogs.ProgressDialogs;

import java.util.HashMap;

/**
 * Implementing PaymentResultListener lets Razorpay Checkout report the outcome of a payment
 * attempt straight to this activity.
 */
public class QuizCheckoutActivity extends AppCompatActivity implements PaymentResultListener {

    public AppCompatTextView txtTotalPayAmount;
    public AppCompatTextView txtTotalQuiz;
    public MessageHelper toastHelper;
    public QuizCheckoutActivity activity;
    public String totalAmount;
    public RelativeLayout rootLayout;
    public ProgressDialog progressDialog;
    /**
     * orderId starts as an empty string rather than null, so the orderid field of the order
     * request always carries a string, whatever value the field holds when payment succeeds.
     */
    public String orderId = "";
    public String transactionId = "";
    public CartDatabaseHelper prefsHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_checkout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Payment");
        activity = this;
        progressDialog = ProgressDialogs.create(this);
        prefsHelper = new CartDatabaseHelper(activity);
        SharedPreferences sPref = activity.getSharedPreferences("vidhyahub_shared", Context.MODE_PRIVATE);
        sPref.edit().apply();
        toastHelper = new MessageHelper(11);
        rootLayout = findViewById(R.id.rlRoot);
        txtTotalPayAmount = findViewById(R.id.txtTotalPayAmount);
        txtTotalQuiz = findViewById(R.id.txtTotalQuiz);
        // The amount stays the raw intent string, with no parsing. An extra of "199" shows as "₹
        // 199" and is sent unchanged as both total_amount and total_pay_amount.
        totalAmount = getIntent().getStringExtra("amount");
        txtTotalQuiz.setText(getIntent().getStringExtra("num_quiz"));
        txtTotalPayAmount.setText("\u20B9 " + totalAmount);

        findViewById(R.id.btnPayNow).setOnClickListener(new ClickDispatcher(this,20));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    // Requests the payment parameters from the server; the result is handled asynchronously.
    @Override
    public final ContextParams getParams() {
        HashMap args = AppHelpers.startRequest(progressDialog);
        // Only the amount is added to the request map, again as the unparsed intent string.
        args.put("totalPayAmount", totalAmount);
        new BackendRequest(activity, "https://admin.learnhub.example/mobileapp/getParamsNew", args, new ResponseHandler(this, 16)).send();
        return null;
    }

    @Override
    public void onPaymentSuccess(String s) {
        // Checkout's stored user data is cleared first on both the success and the error path.
        Checkout.clearUserData(getApplicationContext());
        // Razorpay passes the payment id as s, and it is kept as the transaction id sent with the
        // order.
        transactionId = s;
        HashMap args = AppHelpers.startRequest(progressDialog);

        args.put("orderid", orderId);
        args.put("txnid", transactionId);
        args.put("total_amount", totalAmount);
        args.put("total_pay_amount", totalAmount);
        // This screen takes no coupon: the coupon amount is fixed at "0" and the code is empty,
        // which is why both total fields carry the same amount.
        args.put("coupon_amount", "0");
        args.put("coupon_code", "");
        // The remaining fields are copied straight from the launching intent, so any extra that is
        // missing goes into the map as null.
        args.put("paid_for", getIntent().getStringExtra("paid_for"));
        args.put("type", getIntent().getStringExtra("type"));
        args.put("total_quiz_test", getIntent().getStringExtra("num_quiz"));
        args.put("quiz", getIntent().getStringExtra("jsonArrayQuiz"));
        args.put("category_id", getIntent().getStringExtra("category_id"));

        new BackendRequest(activity, "https://admin.learnhub.example/mobileapp/saveQuizOrder", args, new ScreenReplyListener(this, 15)).send();

    }

    @Override
    public void onPaymentError(int i, String s) {
        // payment failed error code is present in int variable i and error description is in String s.
        Checkout.clearUserData(getApplicationContext());
        MessageHelper.showToast(activity, "Your transaction is failed");
        Log.e("Razorpay Error ", i + "---" + s);
        // No request follows a failed payment, so the dialog is dismissed here.
        progressDialog.dismiss();
    }
}
