/*
 * Tests the Java side of the native bridges under Robolectric, with GameShadows.Login recording
 * what LoginSdk would hand to native code. Login results travel from a LoginSdkImp through its
 * LoginSdkCallback into LoginSdk's result methods, and the shadow turns each one into an entry of
 * GameShadows.calls. Each test starts from an empty call list, no implementation and a newly set
 * up SG activity.
 */
package cn.midedor.jni;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belritia.teenpatti.services.GameShadows;
import com.belritia.teenpatti.services.SG;

import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameShadows.Login.class)
public class JniBridgesTest {
    private SG sg;

    @Before
    public void start() {
        GameShadows.calls.clear();
        // LoginSdk is configured through static calls, so an implementation handed in by one test
        // would otherwise carry over to the next; the first test needs there to be none.
        LoginSdk.setLoginSdkImp(null);
        sg = Robolectric.buildActivity(SG.class).setup().get();
    }

    @Test
    public void loginWithoutImplementationReportsNotFound() {
        LoginSdk.login("user", "pass");
        // With no implementation, LoginSdk itself reports -1 with a not-found text, through the
        // same result method a real login uses.
        assertEquals("[loginsdk -1 not find implement]", GameShadows.calls.toString());
    }

    @Test
    public void handedInImplementationReportsItsResults() {
        // The anonymous implementation answers at once with its own inputs, so the recorded
        // strings show exactly which values LoginSdk passed in.
        LoginSdk.setLoginSdkImp(new LoginSdkImp() {
            @Override
            public void changeAccount(String account, LoginSdkCallback callback) {
                callback.onChangeAccountResult(3, account);
            }

            @Override
            public void exitGame(String s) {
            }

            @Override
            public void login(String user, String pass, LoginSdkCallback callback) {
                callback.onLoginResult(0, user + "/" + pass);
            }
        });
        LoginSdk.login("user", "pass");
        LoginSdk.changeAccount("other");
        // Entries keep call order: the login result comes first, and changeAccount arrives through
        // onChangeAccountResult with result 3 and the account it was given.
        assertEquals("[loginsdk 0 user/pass, change 3 other]", GameShadows.calls.toString());
    }

    @Test
    public void showUrlLoadsThePageInADialog() {
        ViewPage.showUrl("http://127.0.0.1/notice.html");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The WebView is the only child of the dialog's content frame because WebDialog sets it as
        // the whole content view.
        WebView page = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1/notice.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void crcOfAnEntryInThePackageFile() throws Exception {
        CRC32 crc = new CRC32();
        // The expected value is the CRC-32 of the entry's full uncompressed bytes, read from the
        // app's own package file.
        try (ZipFile apk = new ZipFile(sg.getPackageCodePath());
             InputStream in = apk.getInputStream(apk.getEntry("AndroidManifest.xml"))) {
            crc.update(in.readAllBytes());
        }
        assertEquals(crc.getValue(), Dehack.getFileCrcInApk("AndroidManifest.xml"));
    }
}
