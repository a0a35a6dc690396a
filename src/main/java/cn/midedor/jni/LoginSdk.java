/*
 * Bridges login and account switching from native code to a LoginSdkImp set through
 * setLoginSdkImp. Results go back to native through the native callbacks, posted on the GL thread.
 * With no implementation set, each request reports -1 and "not find implement" instead.
 */
package cn.midedor.jni;

import android.util.Log;

import com.belritia.teenpatti.services.SG;

public class LoginSdk {
	/**
	 * Null until setLoginSdkImp runs; both request methods check it on every call.
	 */
	static LoginSdkImp m_imp;

	public static void changeAccount(final String str) {
		if (LoginSdk.m_imp == null) {
			SG.instance.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					onChangeAccountResult(-1, "not find implement");
				}
			});
		} else {
			// Only the change-account result is forwarded; a login result arriving on this
			// callback is ignored.
			LoginSdk.m_imp.changeAccount(str, new LoginSdkCallback() {
				@Override
				public void onChangeAccountResult(final int result, final String s) {
					SG.instance.runOnGLThread(new Runnable() {
						@Override
						public void run() {
							LoginSdk.onChangeAccountResult(result, s);
						}
					});
				}

				@Override
				public void onLoginResult(final int result, final String s) {
				}
			});
		}
	}

	public static void login(final String s, final String s2) {
		if (LoginSdk.m_imp == null) {
			SG.instance.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					onLoginResult(-1, "not find implement");
				}
			});
			Log.v("loginSdk", "not find implement");
		} else {
			Log.v("loginSdk", "begin login");
			// The implementation's login runs on the UI thread, while LoginSdkRelay posts its
			// result back to the GL thread.
			SG.instance.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Here this is the enclosing Runnable, which becomes the relay's owner.
					LoginSdk.m_imp.login(s, s2, new LoginSdkRelay(this));
				}
			});
		}
	}

	public static native void onChangeAccountResult(int result, String msg);

	public static native void onLoginResult(int result, String msg);

	public static native void restartGame();

	public static void setLoginSdkImp(final LoginSdkImp imp) {
		LoginSdk.m_imp = imp;
	}
}
