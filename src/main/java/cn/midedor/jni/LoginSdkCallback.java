package cn.midedor.jni;

/**
 * How a LoginSdkImp reports back; LoginSdk hands the results on to native code.
 */
public interface LoginSdkCallback {
	void onChangeAccountResult(int result, String s);

	/**
	 * Called by the implementation; LoginSdk hands result and s on unchanged.
	 */
	void onLoginResult(int result, String s);
}
