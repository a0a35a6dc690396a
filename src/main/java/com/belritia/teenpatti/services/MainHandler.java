/*
 * Runs the messages posted to this handler on its looper thread, turning each message code into a
 * call on the SG activity or into a dialog. Facebook codes 20100 to 20104 go to SG's Facebook
 * methods, and 321 and 322 drive finishing. Codes 20481 to 20489 cover vibration, toasts, avatar
 * picking and confirm dialogs whose listeners report back through MiscHelper, and 20200 retries a
 * payment. Codes without a case are ignored.
 */
package com.belritia.teenpatti.services;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.midedor.jni.MiscHelper;

import com.belritia.facebookhelp.FacebookHelper;
import com.renlaza.pay.RenlazaPay;

class MainHandler extends Handler {
    final SG activity;

    MainHandler(SG activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case FacebookHelper.LOGIN:
                activity.loginWithFacebook();
                break;
            case FacebookHelper.LOGINOUT:
                activity.logOutFacebook();
                break;
            case FacebookHelper.GETUSERINFO:
                activity.loadUserInfo();
                break;
            case FacebookHelper.GETUSERFRIENDS:
                activity.loadInvitableFriends();
                break;
            case FacebookHelper.INVITEFRIENDS:
                // These keys must match the ones written by FacebookHelper.inviteFriends; a
                // missing key gives null here.
                Bundle bundle = msg.getData();
                String[] array = bundle.getStringArray("friendsIds");
                String title = bundle.getString("title");
                String message = bundle.getString("message");
                activity.sendGameRequest(title, message, array);
                break;
            // requestFinish posts 322 back to this handler, so doFinish runs on a later pass of
            // the message loop.
            case 321:
                activity.requestFinish();
                break;
            case 322:
                activity.doFinish();
                break;
            case 20481: {
                MiscHelper.Vibrate(activity, 2000);
            }
            break;
            case 20482: {
                // String.valueOf turns a null obj into the text "null" instead of throwing.
                String data = String.valueOf(msg.obj);
                activity.showLongToast(data);
            }
            break;
            case 20483: {
                String data = String.valueOf(msg.obj);
                activity.showShortToast(data);
            }
            break;
            case 20484: {
                // obj must be an Integer here; a null or any other type throws while it is cast or
                // unboxed.
                int i = (Integer) msg.obj;
                // The path is stored before the picker opens so that saveBitmap later writes the
                // chosen image to it.
                activity.avatarPath = MiscHelper.geAvatarPath(i);
                MiscHelper.nativeSetAvatar(0);
                activity.showPhotoPickerDialog();
            }
            break;
            case 20485: {
                String msgstr = (String) msg.obj;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // The dialog cannot be cancelled, so it closes only through OK, which reports 2,
                // or NO, which reports 1.
                builder.setCancelable(false);
                builder.setMessage(msgstr).setPositiveButton("OK", new CzConfirmListener(this)).setNegativeButton("NO", new CzCancelListener(this)).show();
            }
            break;
            case 20486: {
                // The dialog appears only when MiscHelper reports no open network; NO launches
                // system settings through OpenSettingsListener, and YES just dismisses the dialog.
                boolean openNetwork = MiscHelper.isOpenNetwork();
                if (!openNetwork) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setCancelable(false).setTitle("No internet connection").setMessage("Internet settings").setNegativeButton("NO", new OpenSettingsListener(this)).setPositiveButton("YES", new NoNetworkDismissListener(this)).show();
                }
            }
            break;
            case 20487: {
                String msgstr = (String) msg.obj;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(false).setMessage(msgstr).setPositiveButton("OK", new ExitConfirmListener(this)).setNegativeButton("NO", new ExitCancelListener(this)).show();
            }
            break;
            case 20489: {
                String msgstr = (String) msg.obj;
                // OK finishes the activity and exits the process; NO only closes the dialog.
                new AlertDialog.Builder(activity).setCancelable(false).setMessage(msgstr)
                        .setPositiveButton("OK", new FinishAppListener(this))
                        .setNegativeButton("NO", new DismissDialogListener(this)).show();
            }
            break;
            case 20499: {
                Bundle data = msg.getData();
                String payChannel = data.getString("value");

            }
            break;
            case 20200: {
                // arg1 carries the flag from SG.setCzValue, which also stores it on RenlazaPay
                // before posting.
                int flag = msg.arg1;
                RenlazaPay.getInstance().retryPay(flag);
            }
            break;
        }
    }
}
