// Stand-in for Razorpay's payment result listener, which the checkout activity implements.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String message);
}
