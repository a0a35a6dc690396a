/*
 * showUrl lets native code open the given address in a WebDialog, with the dialog always created
 * and shown on the UI thread.
 */
package cn.midedor.jni;

import com.belritia.teenpatti.services.SG;

public class ViewPage {
	public static native void onclick(int i);

	public static void showUrl(final String str) {
		SG.instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new WebDialog(SG.instance, str).show();
			}
		});
	}
}
