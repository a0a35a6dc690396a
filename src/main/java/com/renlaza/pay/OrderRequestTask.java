/*
 * Runnable that requests a new order with a GET on its own thread. On status 200 with result "0",
 * it stores oid and key in the owner's orderId and orderKey, which finishPay later reads, and
 * calls SG.instance.setCzValue(1). Any other result or status shows the owner's order error toast,
 * and exceptions are only printed.
 */
package com.renlaza.pay;

import cn.midedor.jni.MiscHelper;

import com.belritia.teenpatti.services.SG;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

class OrderRequestTask implements Runnable {
	final RenlazaPay owner;
	private final String url;

	OrderRequestTask(final RenlazaPay owner, final String url) {
		this.owner = owner;
		this.url = url;
	}

	@Override
	public void run() {
		final HttpGet request = new HttpGet(this.url.toString());
		try {
			final HttpResponse execute = new DefaultHttpClient().execute(request);
			if (execute.getStatusLine().getStatusCode() == 200) {
				final String convertStreamToString = EntityUtils.toString(execute.getEntity());
				final JSONObject jsonObject= new JSONObject(convertStreamToString);
				final String result = jsonObject.getString("result");
				if (result != null && result.equals("0")) {
					// If key is absent, getString throws after orderId is already replaced,
					// leaving orderKey from the previous order.
					this.owner.orderId = jsonObject.getString("oid");
					this.owner.orderKey = jsonObject.getString("key");
					SG.instance.setCzValue(1);
				} else {
					MiscHelper.showLongToast(this.owner.orderErrorMsg);
				}
			} else {
				MiscHelper.showLongToast(this.owner.orderErrorMsg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
