/*
 * Static entry points for payment requests. Each method wraps its arguments in a Runnable and runs
 * it on SG's UI thread through the static SG.instance, which onCreate must have set.
 */
package com.belritia.teenpatti.services;

public class XtPay {

    public static void requestPay(String payChannel, float reqFee, String itemName,
                                  String tradeDesc, int reserved, String cmdCode, String extra,
                                  int tradeNo, int amount, int mixed, String userName) {
        // Arguments are forwarded in PaymentRequestTask's order, with mixed placed before cmdCode.
        SG.instance.runOnUiThread(new PaymentRequestTask(payChannel, reqFee, itemName, tradeDesc, reserved, mixed, cmdCode, extra, tradeNo, userName));
    }

    public static void requestPayNew(String tradeName, float reqFee, int tradeNo, int amount,  int reserved, String cmdCode, int mixed) {
        SG.instance.runOnUiThread(new PropsPaymentTask(tradeName, reqFee, tradeNo, amount, reserved, cmdCode, mixed));
    }

    public static void intiGooglePlay(String key) {
    }
}
