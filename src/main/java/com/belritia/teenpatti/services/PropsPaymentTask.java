/*
 * Runnable that packs one item purchase into a string map and passes it to the payment SDK's
 * startOrder. It attaches no callback and generates no trade id here. The fee is written with
 * Float.toString and the int fields with Integer.toString.
 */
package com.belritia.teenpatti.services;

import com.renlaza.pay.RenlazaPay;

import java.util.HashMap;
import java.util.Map;

class PropsPaymentTask
        implements Runnable {

    private final String notifyUrl;
    private final float reqFee;
    private final int payerId;
    private final int payMode;
    private final int priceId;
    private final String propsName;
    private final int priority;

    PropsPaymentTask(String notifyUrl, float reqFee, int payerId,
                     int payMode, int priceId, String propsName, int priority) {
        this.notifyUrl = notifyUrl;
        this.reqFee = reqFee;
        this.payerId = payerId;
        this.payMode = payMode;
        this.priceId = priceId;
        this.propsName = propsName;
        this.priority = priority;
    }

    @Override
    public void run() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("notifyUrl", notifyUrl);
        paramMap.put("reqFee", Float.toString(reqFee));
        paramMap.put("payerId", Integer.toString(payerId));
        paramMap.put("payMode", Integer.toString(payMode));
        // The key strings here, including "priceIdOrCardNum", "prpsName" and "paypriority", are
        // sent exactly as written, so renaming one changes what the SDK receives.
        paramMap.put("priceIdOrCardNum", Integer.toString(priceId));
        paramMap.put("prpsName", propsName);
        paramMap.put("paypriority", Integer.toString(priority));
        RenlazaPay.getInstance().startOrder(paramMap);
    }
}
