/*
 * Singleton PaySdkApi that routes init to the CallQueue singleton and pay to RequestSender. The
 * instance is built in the static initializer, so the null branch in getInstance runs only if the
 * field becomes null later. pay sends a request only when CallQueue reports connected; otherwise
 * it shows a toast and the listener is never called. The stage methods and the direct assignments
 * only set the private static stageTag, which this class never reads, so their order does not
 * change any result.
 */
package com.galsavo.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.galsavo.api.InitCallback;
import com.galsavo.api.PayResultListener;
import com.galsavo.api.PaySdkApi;

import ses.fdkxxcr.udayjfrgxp.ojoyqmosj.dispatch.RequestSender;
import ses.fdkxxcr.udayjfrgxp.ojoyqmosj.handler.CallQueue;

import java.io.Serializable;

public class PaySdkManager implements PaySdkApi, Serializable {
	private static PaySdkManager instance;
	private static String stageTag;

	static {
		PaySdkManager.instance = new PaySdkManager();
	}

	/**
	 * Any Throwable from stageInit is swallowed, so building the instance cannot fail here.
	 */
	private PaySdkManager() {
		try {
			stageInit();
		} catch (Throwable t) {
		}
	}

	/**
	 * Synchronized, so concurrent callers share one instance and one sequence of stageTag writes.
	 */
	public static synchronized PaySdkApi getInstance() {
		stageTag = "";
		if (PaySdkManager.instance == null) {
			stageTag = "hveoJ3H8lmu";
			PaySdkManager.instance = new PaySdkManager();
			stageTag = "";
		}
		stageCheck();
		stageFinish();
		stageClear();
		stageStart();
		return PaySdkManager.instance;
	}

	private static void stageCheck() {
		PaySdkManager.stageTag = null;
	}

	private static void stageClear() {
		PaySdkManager.stageTag = null;
	}

	private static void stageEnd() {
		PaySdkManager.stageTag = null;
	}

	private static void stageFinish() {
		PaySdkManager.stageTag = "";
	}

	private static void stageInit() {
		PaySdkManager.stageTag = "";
	}

	private static void stageReady() {
		PaySdkManager.stageTag = null;
	}

	private static void stageReset() {
		PaySdkManager.stageTag = "";
	}

	private static void stageStart() {
		PaySdkManager.stageTag = "dr7ivEu3qJC";
	}

	@Override
	public void pay(final Activity activity, final String appKey, final PayResultListener payResultListener) {
		stageStart();
		stageReady();
		final CallQueue instance = CallQueue.getInstance();
		stageTag = "6VlhbjstQ5";
		if (!instance.isConnected()) {
			stageReset();
			// Duration 1 is Toast.LENGTH_LONG.
			Toast.makeText(activity, "Not initialized",1).show();
			stageTag = "KrgZG0wjgUO";
		} else {
			stageEnd();
			final RequestSender instance2 = RequestSender.getInstance();
			stageTag = "x7YliX5fATaenL1KcVGT";
			stageReady();
			instance2.request(activity, appKey, payResultListener);
			stageFinish();
		}
	}

	@Override
	public void init(final Application application, final String appKey, final InitCallback initCallback) {
		stageClear();
		final Context applicationContext = application.getApplicationContext();
		stageReset();
		final CallQueue instance = CallQueue.getInstance();
		stageTag = null;
		stageEnd();
		instance.init(applicationContext, appKey, initCallback);
		stageCheck();
	}
}
