package com.galsavo.api;

import android.app.Activity;
import android.app.Application;

/**
 * The pay SDK: init once with the app key when the process starts, then pay with a key per price.
 */
public interface PaySdkApi {
	/**
	 * appKey here is the per-price key, not the key given to init.
	 */
	void pay(Activity activity, String appKey, PayResultListener payResultListener);

	void init(Application application, String appKey, InitCallback initCallback);
}
