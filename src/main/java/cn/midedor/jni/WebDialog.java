package cn.midedor.jni;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows one web page for ViewPage.showUrl; links open in the same view.
 */
public class WebDialog extends Dialog {
	public WebDialog(final Context context, final String url) {
		super(context);
		final WebView webView = new WebView(context);
		// Without a WebViewClient, a clicked link would open in an outside browser instead of this
		// view.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(url);
		setContentView(webView);
	}
}
