// Billing stand-in for Razorpay's PaymentResultListener, written for this project: the activity
// that opens Checkout implements it and hears how the payment ended.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
