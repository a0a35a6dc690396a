/*
 * Callback passed to a LoginSdkImp login that posts the login result to the native
 * LoginSdk.onLoginResult on the GL thread. Change-account results are ignored.
 */
package cn.midedor.jni;

import com.belritia.teenpatti.services.SG;

class LoginSdkRelay implements LoginSdkCallback {
	final Runnable owner;

	LoginSdkRelay(final Runnable owner) {
		this.owner = owner;
	}

	@Override
	public void onChangeAccountResult(final int result, final String s) {
	}

	@Override
	public void onLoginResult(final int result, final String s) {
		SG.instance.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				LoginSdk.onLoginResult(result, s);
			}
		});
	}
}
