/*
 * Runnable that builds the string parameter map for one payment and starts it through the payment
 * SDK, with a PaymentCallback attached. Floats are written with Float.toString and ints with
 * Integer.toString. Each run makes a fresh trade id, puts it in the map and gives it to the
 * callback with the name, fee and mode. The callback therefore holds the same values that were
 * sent.
 */
package com.belritia.teenpatti.services;

import com.renlaza.pay.RenlazaPay;

import java.util.HashMap;
import java.util.Map;

class PaymentRequestTask
        implements Runnable {

    private final String notifyUrl;
    private final float reqFee;
    private final String tradeDesc;
    private final String tradeName;
    private final int payerId;
    private final int privateField;
    private final String channelId;
    private final String subChannelId;
    private final int payMode;
    private final String payId;

    PaymentRequestTask(String notifyUrl, float reqFee, String tradeDesc,
                       String tradeName, int payerId, int privateField,
                       String channelId, String subChannelId, int payMode, String payId) {
        this.notifyUrl = notifyUrl;
        this.reqFee = reqFee;
        this.tradeDesc = tradeDesc;
        this.tradeName = tradeName;
        this.payerId = payerId;
        this.privateField = privateField;
        this.channelId = channelId;
        this.subChannelId = subChannelId;
        this.payMode = payMode;
        this.payId = payId;
    }

    @Override
    public void run() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("notifyUrl", notifyUrl);
        // For example, a fee of 6.0f is sent as "6.0".
        paramMap.put("reqFee", Float.toString(reqFee));
        paramMap.put("tradeDesc", tradeDesc);
        paramMap.put("tradeName", tradeName);
        paramMap.put("payerId", Integer.toString(payerId));
        paramMap.put("privateField", Integer.toString(privateField));
        // trade id: current time followed by a random number
        final String tradeId = System.currentTimeMillis() + Double.toString(Math.random() * 1000000.0D);
        paramMap.put("tradeId", tradeId);
        paramMap.put("channelId", channelId);
        paramMap.put("subChannelId", subChannelId);
        paramMap.put("payMode", Integer.toString(payMode));
        // The key is spelled "payid" in lower case, unlike the field, and it is sent as written.
        paramMap.put("payid", payId);
        RenlazaPay.getInstance().payWithCallback(SG.instance, paramMap, new PaymentCallback(this, tradeId, tradeName, reqFee, payMode));
    }
}
