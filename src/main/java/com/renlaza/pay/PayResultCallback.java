/*
 * Listener for PaySdkManager.pay. Code 0 calls the owner's finishPay to notify the server, and any
 * other code shows msg as a long toast on SG.instance.
 */
package com.renlaza.pay;

import android.util.Log;
import android.widget.Toast;

import com.belritia.teenpatti.services.SG;
import com.galsavo.api.PayResultListener;

class PayResultCallback implements PayResultListener {
	final RenlazaPay owner;

	PayResultCallback(final RenlazaPay owner) {
		this.owner = owner;
	}

	@Override
	public void onPayResult(final int code, final String msg) {
		Log.e("AAAAAA", "code:" + code);
		if (code == 0) {
			this.owner.finishPay();
		} else {
			Toast.makeText(SG.instance, msg,1).show();
		}
	}
}
