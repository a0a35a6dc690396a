package com.galsavo.api;

/**
 * Gets the outcome of one payment: code 0 is paid, any other code comes with a message to show.
 */
public interface PayResultListener {
	/**
	 * Any non-zero code, not only a negative one, means the payment failed.
	 */
	void onPayResult(int code, String msg);
}
