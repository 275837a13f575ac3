// Stand-in for Razorpay's checkout. No payment can be made here, so opening the checkout answers
// unpaid: the activity's onPaymentError is posted on the main looper. Only a test's own call to
// succeedNextPaymentWith makes the next payment succeed, with that payment id.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class Checkout {
    static String nextPaymentId;

    /** Test hook: the next payment opened succeeds with this payment id. */
    public static void succeedNextPaymentWith(String paymentId) {
        nextPaymentId = paymentId;
    }

    public static void preload(Context context) {
    }

    public static void clearUserData(Context context) {
    }

    /** The key and the logo only matter to a real checkout page. */
    public void setKeyID(String keyId) {
    }

    public void setImage(int image) {
    }

    public void open(Activity activity, JSONObject options) {
        String paymentId = nextPaymentId;
        nextPaymentId = null;
        PaymentResultListener listener = (PaymentResultListener) activity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paymentId != null) listener.onPaymentSuccess(paymentId);
            else listener.onPaymentError(0, "Payment cancelled by user");
        });
    }
}
