/*
 * Runnable that sends a GET to a prebuilt notify URL on its own thread. It shows a long toast with
 * the owner's success text when the JSON body's result field is "0". It shows the owner's error
 * text for any other result or a non-200 status. A missing result field or an unparsable body
 * throws inside the try; that is printed, and no toast appears.
 */
package com.renlaza.pay;

import cn.midedor.jni.MiscHelper;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

class NotifyRequestTask implements Runnable {
	final RenlazaPay owner;
	private final String url;

	NotifyRequestTask(final RenlazaPay owner, final String url) {
		this.owner = owner;
		this.url = url;
	}

	@Override
	public void run() {
		final HttpGet request = new HttpGet(this.url.toString());
		try {
			final HttpResponse execute = new DefaultHttpClient().execute(request);
			if (execute.getStatusLine().getStatusCode() == 200) {
				final JSONObject jsonObject = new JSONObject(EntityUtils.toString(execute.getEntity()));
				final String result = jsonObject.getString("result");
				if (result != null && result.equals("0")) {
					MiscHelper.showLongToast(this.owner.buySuccessMsg);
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
