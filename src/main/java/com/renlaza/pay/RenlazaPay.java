/*
 * Runs a purchase in steps that share this singleton's fields. payWithCallback or startOrder parse
 * the request map, derive fee, channel, payType and callbackinfo, then requestOrder fetches an
 * order id and key in the background. startPay, called separately, invokes the pay SDK with a key
 * chosen by fee and payType. On success, finishPay transforms orderKey and orderId through
 * MiscHelper.nativeGetdd, and notifyServer reports the result. Because state lives in instance
 * fields, a new order overwrites orderId and orderKey from an unfinished one.
 */
package com.renlaza.pay;

import android.content.Context;
import android.util.Log;

import cn.midedor.jni.MiscHelper;

import com.belritia.teenpatti.services.SG;
import com.renlaza.pay.callback.PayCallback;
import com.galsavo.core.PaySdkManager;

import java.util.Map;

public class RenlazaPay {
	private static RenlazaPay instance = null;
	public static String modeCode10 = "10";
	public static String modeCode11 = "11";
	public static String modeCode12 = "12";
	public static String modeCode13 = "13";
	public static String modeCode3 = "3";
	public static String modeCode4 = "4";
	public static String modeCode5 = "5";
	public static String modeCode6 = "6";
	public static String modeCode7 = "7";
	public static String modeCode8 = "8";
	private PayCallback callback;
	private String channel;
	String orderErrorMsg = "Get order id error";
	String buySuccessMsg = "Buy success";
	private String callbackInfo;
	private String feeCents;
	private int feeYuan;
	public int flag = 0;
	protected String notifyUrl = "http://api.example:8080/service/pay/notifyPay.do?";
	String orderId = "";
	String orderKey = "";
	private String payId;
	private String payMode;
	protected String payUrl = "http://api.example:8080/service/pay/beginPay.do?";

	private String payerId;

	private String priceId;

	private String priority;
	private String propsName;

	public String payType;

	private String tradeId;

	/**
	 * Lazily creates the shared instance without any locking.
	 */
	public static RenlazaPay getInstance() {
		if (RenlazaPay.instance == null) {
			RenlazaPay.instance = new RenlazaPay();
		}
		return RenlazaPay.instance;
	}

	private void notifyServer(final String s, final String s2) {
		// Example: oid "A" and key "K" give notifyUrl + "oid=A&key=K&appId=" followed by the
		// package name; values are appended without URL encoding.
		String str = String.valueOf(this.notifyUrl) + "oid=" + s + "&key=" + s2 + "&appId=" + MiscHelper.getPackageName();
		if (SG.debugEnabled) {
			Log.d("renlaza", "notifyUrl is : " + str);
		}
		new Thread(new NotifyRequestTask(this, str)).start();
	}

	/**
	 * The argument is ignored; it repeats startPay with the last stored payMode.
	 */
	public void retryPay(final int n) {
		this.startPay(this.payMode);
	}

	public void init(final Context context) {
	}

	public void payWithCallback(final Context context, final Map map, final PayCallback callback) {
		this.payMode = (String) map.get("payMode");
		this.callback = callback;
		this.payerId = (String) map.get("payerId");
		final String s = (String) map.get("notifyUrl");
		// Example: reqFee "6.5" gives feeYuan 6 (truncated) and feeCents "650". A non-numeric
		// reqFee throws NumberFormatException.
		this.feeYuan = (int) Float.valueOf((String) map.get("reqFee")).floatValue();
		this.feeCents = String.valueOf((int) (Float.valueOf((String) map.get("reqFee")) * 100.0f));
		this.tradeId = (String) map.get("tradeId");
		// The pay type is the character right before the first '_' of the notify URL
		int n = s.indexOf("_");
		// With no '_', indexOf returns -1 and substring(-2, -1) throws. A '_' at index 0 also
		// throws.
		this.payType = s.substring(n - 1, n);
		this.channel = "1";
		this.payId = (String) map.get("payid");
		// payType "4" gives "tdobwpmg". Otherwise payMode "1" gives "2" for 600 cents and "3" for
		// any other fee. payMode "2" then overrides the result to "4" in every case, even for
		// payType "4".
		if (this.payType.equals("4")) {
			this.channel = "tdobwpmg";
		} else if (this.payMode.equals("1")) {
			if (this.feeCents.equals("600")) {
				this.channel = "2";
			} else if (this.feeCents.equals("1000")) {
				this.channel = "3";
			} else {
				this.channel = "3";
			}
		}
		if (this.payMode.equals("2")) {
			this.channel = "4";
		}
		// Keeps the text after "callbackinfo=", e.g. "...&callbackinfo=3_xy" gives "3_xy". Without
		// that key, indexOf is -1 and substring throws.
		n = s.indexOf("callbackinfo=");
		this.callbackInfo = s.substring(n, s.length());
		n = this.callbackInfo.indexOf("=");
		this.callbackInfo = this.callbackInfo.substring(n + 1);
		// Sends whole yuan with two zero decimals: feeCents "650" becomes 650 / 100 = 6, sent as
		// "6.00".
		this.requestOrder(this.payerId, this.callbackInfo, String.valueOf(String.valueOf(Integer.valueOf(this.feeCents) / 100)) + ".00");
	}

	public void startPay(final String payMode) {
		this.payMode = payMode;
		String s;
		// The SDK key is chosen by fee: 12 yuan, 6 yuan with payType "4", or any other case.
		if (this.feeYuan == 12) {
			s = "86E90559";
		} else if (this.feeYuan == 6 && this.payType.equals("4")) {
			s = "B30E989B";
		} else {
			s = "82C71BE5";
		}
		PaySdkManager.getInstance().pay(SG.instance, s, new PayResultCallback(this));
	}

	public void requestOrder(final String s, final String s2, final String s3) {
		// Parameters go unencoded into ext1, ext2 and ext3. The request runs on a new thread, so
		// this method returns before orderId is set.
		final String string = String.valueOf(this.payUrl) + "ext1=" + s + "&ext2=" + s2 + "&ext3=" + s3;
		new Thread(new OrderRequestTask(this, string)).start();
	}

	public void startOrder(final Map map) {
		this.payMode = (String) map.get("payMode");
		this.priority = (String) map.get("paypriority");
		this.payerId = (String) map.get("payerId");
		final String s = (String) map.get("notifyUrl");
		this.feeYuan = (int) Float.valueOf((String) map.get("reqFee")).floatValue();
		this.feeCents = String.valueOf((int) (Float.valueOf((String) map.get("reqFee")) * 100.0f));
		this.priceId = (String) map.get("priceIdOrCardNum");
		this.propsName = (String) map.get("prpsName");
		this.channel = "1";
		// flag is set only here; payWithCallback leaves it unchanged.
		this.flag = 1;
		final int index = s.indexOf("callbackinfo=");
		this.callbackInfo = s.substring(index, s.length());
		this.callbackInfo = this.callbackInfo.substring(this.callbackInfo.indexOf("=") + 1);
		// payType here is everything before the first '_' in callbackinfo, e.g. "3_xy" gives "3".
		// payWithCallback instead takes the single character before the first '_' of the whole
		// notify URL.
		this.payType = this.callbackInfo.substring(0, this.callbackInfo.indexOf("_"));
		this.requestOrder(this.payerId, this.callbackInfo, String.valueOf(String.valueOf(Integer.valueOf(this.feeCents) / 100)) + ".00");
	}

	public void finishPay() {
		// The nativeGetdd result for orderKey must parse as an int, or parseInt throws before the
		// server is notified.
		final int int1 = Integer.parseInt(MiscHelper.nativeGetdd(0, this.orderKey, 0));
		this.notifyServer(MiscHelper.nativeGetdd(1, this.orderId, int1), this.orderKey);
	}
}
