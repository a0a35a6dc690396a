/*
 * Holds the trade id, name, fee and pay mode of one payment request, plus the task that created
 * it, for the payment SDK to call back into.
 */
package com.belritia.teenpatti.services;

import com.renlaza.pay.callback.PayCallback;

class PaymentCallback
        implements PayCallback {

    final PaymentRequestTask owner;
    private final String tradeId;
    private final String tradeName;
    private final float reqFee;
    private final int payMode;

    PaymentCallback(PaymentRequestTask task, String tid,
                    String tn, float fee, int mode) {
        owner = task;
        tradeId = tid;
        tradeName = tn;
        reqFee = fee;
        payMode = mode;
    }
}
