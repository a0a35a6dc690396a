package cn.midedor.jni;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Vibrator;

import com.belritia.teenpatti.services.SG;

import java.io.File;

/**
 * Static bridge between native game code and SG: the native game's requests are posted to SG's
 * handler, which runs them on the main thread by message code.
 */
public class MiscHelper {

	/** An avatar file older than this is removed, so the native game fetches it again. */
	static final long AVATAR_MAX_AGE = 24L * 60 * 60 * 1000;

	/**
	 * Until init runs both are null, and every call below that uses them throws.
	 */
	private static Handler mHandler;
	private static SG mActivity;
	private static boolean mResumed;

	public static void init(final Handler handler, final SG activity) {
		mHandler = handler;
		mActivity = activity;
	}

	public static void onResume() {
		mResumed = true;
	}

	public static void onPause() {
		mResumed = false;
	}

	public static void Vibrate(final Context context, final int ms) {
		((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(ms);
	}

	public static boolean isOpenNetwork() {
		final ConnectivityManager manager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network counts as closed, the same as a network that is not connected.
		return info != null && info.isConnected();
	}

	public static String getPackageName() {
		return mActivity.getPackageName();
	}

	private static File avatarDir() {
		return new File(mActivity.getFilesDir(), "avatar");
	}

	/**
	 * The file that holds the avatar of that index; its folder is made here, as SG only creates
	 * the file.
	 */
	public static String geAvatarPath(final int index) {
		final File dir = avatarDir();
		// mkdirs returns false when the folder already exists, so its result is ignored.
		dir.mkdirs();
		// For example, index 3 gives filesDir/avatar/3.png.
		return new File(dir, index + ".png").getPath();
	}

	public static void checkAvatarOverTime() {
		final File[] files = avatarDir().listFiles();
		// listFiles gives null when the folder is missing or unreadable, so there is nothing to
		// remove.
		if (files == null) {
			return;
		}
		// A file last modified more than 86,400,000 ms (24 h) ago is deleted; a failed delete is
		// ignored.
		final long oldest = System.currentTimeMillis() - AVATAR_MAX_AGE;
		for (final File file : files) {
			if (file.lastModified() < oldest) {
				file.delete();
			}
		}
	}

	// Called by native code; each posts one MainHandler code.
	public static void vibrate() {
		mHandler.sendEmptyMessage(20481);
	}

	public static void showLongToast(final String text) {
		mHandler.obtainMessage(20482, text).sendToTarget();
	}

	public static void showShortToast(final String text) {
		mHandler.obtainMessage(20483, text).sendToTarget();
	}

	public static void setAvatar(final int index) {
		// The index travels as the message obj, boxed to an Integer.
		mHandler.obtainMessage(20484, index).sendToTarget();
	}

	public static void showCzDialog(final String text) {
		mHandler.obtainMessage(20485, text).sendToTarget();
	}

	public static void checkNetwork() {
		mHandler.sendEmptyMessage(20486);
	}

	public static void showExitDialog(final String text) {
		mHandler.obtainMessage(20487, text).sendToTarget();
	}

	public static void showQuitDialog(final String text) {
		mHandler.obtainMessage(20489, text).sendToTarget();
	}

	public static void finishGame() {
		// SG's handler ends the game for code 321.
		mHandler.sendEmptyMessage(321);
	}

	//JNI
	public static native void nativeSetAvatar(int result);

	public static native void nativesetCZResult(int result);

	public static native void nativeExitGame(int result);

	public static native String nativeGetdd(int type, String value, int key);
}
