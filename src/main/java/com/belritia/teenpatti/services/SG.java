/*
 * Main Cocos2d-x game activity that connects the native game to Android services. onCreate
 * publishes it as the static instance, hands its MainHandler to MiscHelper and FacebookHelper,
 * initializes analytics and payment, and starts two avatar timeout threads. Handler messages are
 * run here: Facebook login, profile, friends and game requests (whose results return through
 * callback objects), toasts, and avatar selection. The avatar flow goes from showPhotoPickerDialog
 * through onActivityResult (request codes 0, 1 and 2) to cropImage and an upload thread, with
 * avatarPath naming the file.
 */
package com.belritia.teenpatti.services;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import cn.midedor.dataAnalytics.XtDataAnalytics;
import cn.midedor.jni.MiscHelper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.widget.GameRequestDialog;
import com.belritia.facebookhelp.FacebookHelper;
import com.renlaza.pay.RenlazaPay;
import com.umeng.analytics.game.UMGameAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class SG extends Cocos2dxActivity {

	public CallbackManager callbackManager;

	/**
	 * Set in onCreate and read by the toast helpers, the Facebook dialogs and XtPay, so all of
	 * them need onCreate to have run first.
	 */
	public static SG instance;
	public PowerManager powerManager = null;
	public PowerManager.WakeLock wakeLock = null;
	/**
	 * Built as a field, so it binds to the looper of the thread that constructs the activity;
	 * FacebookHelper and MiscHelper receive this same object in onCreate.
	 */
	private Handler handler = new MainHandler(this);
	private String[] pickerItems = new String[] {"Select a picture in the file.", "Take photos"};
	private static Toast longToast, shortToast;
	public static int pickerSource = 0;

	/**
	 * Target file for saveBitmap; MainHandler sets it from MiscHelper.geAvatarPath before the
	 * picker opens.
	 */
	public static String avatarPath = "";

	public String appName;
	public String channelId;
	public static boolean debugEnabled = false;

    private static String umengAppKey = "YOUR_UMENG_APP_KEY";

	static {
		System.loadLibrary("game");
	}


	/**
	 * Handles request code 2. The crop activity returns the bitmap under the data extra because
	 * cropImage sets return-data, and the upload runs on a new thread instead of the caller's. If
	 * extras are null, nothing happens.
	 */
	private void handleCropResult(Intent data) {
		Bundle extras = data.getExtras();
		if (extras != null) {
			Bitmap photo = extras.getParcelable("data");
			if (debugEnabled) Log.d("xxx", photo.toString());
			AvatarUploadTask task = new AvatarUploadTask(this, photo);
			Thread thread = new Thread(task);
			thread.start();
		}
	}

	/**
	 * The first call creates the toast with instance as its context; later calls reuse that same
	 * toast with new text instead of creating another.
	 */
	public static void showLongToast(String value) {
		if (longToast != null) {
			longToast.setText(value);
			longToast.setDuration(Toast.LENGTH_LONG);
			longToast.show();
		} else {
			longToast = Toast.makeText(instance, value, Toast.LENGTH_LONG);
			longToast.show();
		}
	}

	public static boolean isExternalStorageMounted() {// 检查是否有存储设备
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			return true;
		}
		return false;
	}

	public static void showShortToast(String value) {
		if (shortToast != null) {
			shortToast.setText(value);
			shortToast.setDuration(Toast.LENGTH_SHORT);
			shortToast.show();
		} else {
			shortToast = Toast.makeText(instance, value, Toast.LENGTH_SHORT);
			shortToast.show();
		}
	}


	/**
	 * Resets pickerSource to 0 before the list appears; ImageSourceListener and
	 * DefaultAvatarListener handle the item choice and the cancel choice.
	 */
	final void showPhotoPickerDialog() {
		pickerSource = 0;
		new AlertDialog.Builder(this).setTitle("Select photos").setItems(pickerItems, new ImageSourceListener(this))
				.setNegativeButton("取消", new DefaultAvatarListener(this)).show();
	}

	final void requestFinish() {
		handler.sendEmptyMessage(322);
	}

	final void doFinish() {
		if(debugEnabled) Log.d("doFinish", "doFinish==============================>: 0");
		UMGameAgent.onKillProcess(this);
	}

	/**
	 * Stores the flag on RenlazaPay, then asks the handler (20200) to call retryPay with it.
	 */
	public void setCzValue(int flag){
		RenlazaPay.getInstance().flag = flag;
		Message msg = new Message();
		msg.what = 20200;
		msg.arg1 = flag;
		handler.sendMessage(msg);
	}

	/**
	 * Asks a crop activity for a square 128 by 128 image returned inline in the result Intent;
	 * request code 2 routes that result to handleCropResult.
	 */
	public void cropImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// 设置裁剪
		intent.putExtra("crop", "true");

		// aspectX , aspectY :宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);

		// outputX , outputY : 裁剪图片宽高
		intent.putExtra("outputX", 128);
		intent.putExtra("outputY", 128);
		intent.putExtra("return-data",true);
		startActivityForResult(intent, 2);
	}

	/**
	 * The file always goes to avatarPath and is created if absent. Each step that fails is logged,
	 * and the steps after it still run.
	 */
	public void saveBitmap(String fileName, Bitmap photo) {
		File file = new File(avatarPath);
		try {
			file.createNewFile();
		} catch (Exception e) {
			e.printStackTrace();
		}

		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(null != photo&&fos!=null){

			// 指定输出的文件格式和名称
			photo.compress(Bitmap.CompressFormat.PNG, 30, fos);
		}

		try {
			fos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends an asynchronous GET to /me/ plus path using the current token; for example,
	 * invitable_friends requests /me/invitable_friends, and FriendsGraphCallback receives the
	 * response.
	 */
	public void graphRequest(String path, Bundle params) {
		GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(),"/me/" + path, params,HttpMethod.GET,
				new FriendsGraphCallback(this)
		);
		request.executeAsync();
	}

	GameRequestDialog shareDialog;
	CallbackManager shareCallbackManager;

	/**
	 * Drops null and empty ids, so {"a", "", null, "b"} becomes [a, b]. Each call creates a new
	 * CallbackManager and keeps it in shareCallbackManager so that onActivityResult can deliver
	 * the dialog's result to InviteRequestCallback.
	 */
	public void sendGameRequest(String title, String message, String[] ids) {
		List<String> recipientIds = new ArrayList<>();
		for (int i = 0; i < ids.length; i++) {
			if (ids[i] != null && !ids[i].equals("")) {
				recipientIds.add(ids[i]);
			}
		}
		shareCallbackManager = CallbackManager.Factory.create();
		shareDialog = new GameRequestDialog(instance);
		shareDialog.registerCallback(shareCallbackManager, new InviteRequestCallback(this));
		GameRequestContent content = new GameRequestContent.Builder()
				.setTitle(title)
				.setMessage(message)
				.setRecipients(recipientIds)
				.build();
		shareDialog.show(content);
	}

	/**
	 * Every login creates and stores a new CallbackManager, so onActivityResult can pass the login
	 * result to FacebookLoginCallback; it asks for public_profile and user_friends.
	 */
	public void loginWithFacebook() {
		callbackManager = CallbackManager.Factory.create();
		LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
		LoginManager.getInstance().logInWithReadPermissions(instance, Arrays.asList("public_profile", "user_friends"));
	}

	public void loadInvitableFriends() {
		Bundle params = new Bundle();
		params.putString("fields", "id,name,installed,picture.width(100).height(100)");
		graphRequest("invitable_friends", params);
	}

	/**
	 * Asynchronously asks for the current user's id, name, gender and a 200 by 200 picture;
	 * FacebookUserInfoCallback receives the result.
	 */
	public void loadUserInfo() {
		GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new FacebookUserInfoCallback(this));
		Bundle parameters = new Bundle();
		parameters.putString("fields", "id,name,gender,picture.width(200).height(200)");
		request.setParameters(parameters);
		request.executeAsync();
	}

	public void logOutFacebook() {
		if (AccessToken.getCurrentAccessToken() != null) {
			LoginManager.getInstance().logOut();
		}
	}


	public String smsChannel = "sms_SK";

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Codes 0 and 1 bring an image to crop (the returned Uri, or faceImage.jpg in external
		// storage), and code 2 brings back the cropped bitmap; a cancelled result skips the avatar
		// step for that code.
		switch (requestCode) {
			case 0:
				if (resultCode == RESULT_CANCELED)
					break;
				cropImage(data.getData());
				break;
			case 1:
				if (resultCode == RESULT_CANCELED)
					break;
				// Without mounted storage, this path passes 1 to MiscHelper.nativeSetAvatar,
				// whereas opening the picker passed 0.
				if (isExternalStorageMounted()) {
					cropImage(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/faceImage.jpg")));//得到本地图片的路径；
				} else {
					Toast.makeText(this,"Searching for a memory card can not save it!",Toast.LENGTH_LONG).show();
					MiscHelper.nativeSetAvatar(1);
				}
				break;
			case 2:
				if (resultCode == RESULT_CANCELED)
					break;
				if (data != null) {
					if (debugEnabled) Log.d("xxx", "RESULT_REQUEST_CODE");
					handleCropResult(data);
				}
				break;
			default:
		}

		// Both Facebook callback managers see every result. They are created only on the first
		// login or invite, so they can still be null here.
		if (callbackManager != null) {
			callbackManager.onActivityResult(requestCode, resultCode, data);
		}
		if (shareCallbackManager != null) {
			shareCallbackManager.onActivityResult(requestCode, resultCode, data);
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		instance = this;

		MiscHelper.init(handler, this);
		FacebookHelper.init(instance, handler);
		powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// FULL_WAKE_LOCK keeps the screen on; the lock is acquired in onResume and released in
		// onPause.
		wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK,"zjh_Lock");

		// Log the key hash of each signing certificate
		try {
			// Logs a Base64 SHA-1 hash of each signing certificate of the named package; a missing
			// package or algorithm is ignored.
			PackageInfo packageInfo = getPackageManager().getPackageInfo(
					"com.belritia.teenpatti.mfo",
					PackageManager.GET_SIGNATURES);
			for (Signature signature : packageInfo.signatures) {
				MessageDigest messageDigest = MessageDigest.getInstance("SHA");
				messageDigest.update(signature.toByteArray());
				Log.e("MY KEY HASH:", Base64.encodeToString(
						messageDigest.digest(), Base64.DEFAULT));
			}
		} catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
		}

		Thread avatarTimeChecker = new Thread(new AvatarTimeoutChecker(this));
		avatarTimeChecker.start();


		appName = getString(R.string.app_name);
		channelId = getString(R.string.channelid);




		// Replaces the channelid resource value read above; this fixed id is the one onResume
		// passes to UMGameAgent.
		channelId = "teenpatti_renlaza";

		UMGameAgent.setDebugMode(true);
		UMGameAgent.init(this);
		RenlazaPay.getInstance().init(this);

		XtDataAnalytics.init(this);

		Thread avatarTimeChecker_second = new Thread(new AvatarTimeoutCheckerSecond(this));
		avatarTimeChecker_second.start();

	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// EGL config: RGB 5-6-5, no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		XtDataAnalytics.onPause();
		// Releasing here and acquiring in onResume means the lock is held only while the activity
		// is in the foreground.
		wakeLock.release();
		MiscHelper.onPause();
		UMGameAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		XtDataAnalytics.onResume();
		wakeLock.acquire();
		MiscHelper.onResume();
		UMGameAgent.onResume(this,umengAppKey,channelId);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
