/*
 * Contract for a login provider; each operation reports back through the LoginSdkCallback it is
 * given.
 */
package cn.midedor.jni;

public interface LoginSdkImp {
	void changeAccount(String p0, LoginSdkCallback p1);

	void exitGame(String p0);

	void login(String p0, String p1, LoginSdkCallback p2);
}
