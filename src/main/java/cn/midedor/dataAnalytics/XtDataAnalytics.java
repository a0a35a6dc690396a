/*
 * Static analytics entry points called by the game. init keeps the Context in ms_context, and
 * every other method returns without recording anything. onEvent only evaluates a condition over
 * its two arguments.
 */
package cn.midedor.dataAnalytics;

import android.content.Context;

public class XtDataAnalytics {
	/**
	 * Set only by init, so it stays null until init runs.
	 */
	public static Context ms_context;
	public static String ms_mulEventId;
	public static String ms_mulLabelId;

	public static void init(final Context context) {
		XtDataAnalytics.ms_context = context;
	}

	/**
	 * Payment, item, reward, account and lifecycle calls all have empty bodies, so their arguments
	 * are accepted and ignored.
	 */
	public static void onChargeRequest(final String s, final String s2, final double amount, final String currency, final double amount2, final String paymentType) {

	}

	public static void onChargeSuccess(final String orderId) {

	}

	/**
	 * mulEventId must be non-null, since equals is called on it first in every clause. mulLabelId
	 * is dereferenced only after the event id matches one of the listed ids. The final negated
	 * clause makes the condition true for any event id except the last one compared.
	 */
	public static void onEvent(final String mulEventId, final String mulLabelId) {
		// Events are only matched here; nothing is reported for them
		if ((mulEventId.equals("\u6807\u51c6\u573a") && mulLabelId.equals("\u573a\u6b211")) || (mulEventId.equals("\u6807\u51c6\u573a") && mulLabelId.equals("\u573a\u6b212"))
				|| (mulEventId.equals("\u6807\u51c6\u573a") && mulLabelId.equals("\u573a\u6b213")) || (mulEventId.equals("\u6807\u51c6\u573a") && mulLabelId.equals("\u573a\u6b214"))
				|| (mulEventId.equals("\u6807\u51c6\u573a") && mulLabelId.equals("\u573a\u6b215")) || (mulEventId.equals("\u6807\u51c6\u573a") && mulLabelId.equals("\u573a\u6b216"))
				|| (mulEventId.equals("\u4e13\u4e1a\u573a") && mulLabelId.equals("\u573a\u6b211")) || (mulEventId.equals("\u4e13\u4e1a\u573a") && mulLabelId.equals("\u573a\u6b212"))
				|| (mulEventId.equals("\u4e13\u4e1a\u573a") && mulLabelId.equals("\u573a\u6b213")) || (mulEventId.equals("\u4e13\u4e1a\u573a") && mulLabelId.equals("\u573a\u6b214"))
				|| (mulEventId.equals("\u4e13\u4e1a\u573a") && mulLabelId.equals("\u573a\u6b215")) || (mulEventId.equals("\u4e13\u4e1a\u573a") && mulLabelId.equals("\u573a\u6b216"))
				|| (mulEventId.equals("\u5a31\u4e50\u573a") && mulLabelId.equals("\u5927\u8f6c\u76d8")) || (mulEventId.equals("\u5a31\u4e50\u573a") && mulLabelId.equals("\u5927\u8f6c\u76d8\u65cb\u8f6c"))
				|| (mulEventId.equals("\u573a\u6b21\u9009\u62e9") && mulLabelId.equals("\u5feb\u901f\u5f00\u59cb")) || (mulEventId.equals("\u573a\u6b21\u9009\u62e9") && mulLabelId.equals("\u6807\u51c6\u573a"))
				|| (mulEventId.equals("\u573a\u6b21\u9009\u62e9") && mulLabelId.equals("\u901a\u6740\u573a")) || (mulEventId.equals("\u8bbf\u95ee\u5931\u8d25") && mulLabelId.equals("\u66f4\u65b0\u5931\u8d25"))
				|| (mulEventId.equals("\u8bbf\u95ee\u5931\u8d25") && mulLabelId.equals("Loginsdk\u767b\u9646\u5931\u8d25")) || (mulEventId.equals("\u8bbf\u95ee\u5931\u8d25") && mulLabelId.equals("\u767b\u9646\u5931\u8d25"))
				|| (mulEventId.equals("\u8bbf\u95ee\u5931\u8d25") && mulLabelId.equals("\u6ce8\u518c\u5931\u8d25")) || (mulEventId.equals("\u8bbf\u95ee\u5931\u8d25") && mulLabelId.equals("\u914d\u7f6e\u573a\u9986\u5931\u8d25"))
				|| (mulEventId.equals("\u8bbf\u95ee\u5931\u8d25") && mulLabelId.equals("\u914d\u7f6e\u62c9\u53d6\u5931\u8d25")) || (mulEventId.equals("\u6d3b\u8dc3\u7528\u6237") && mulLabelId.equals("\u73a9\u5bb6\u767b\u9646"))
				|| (mulEventId.equals("\u6d3b\u8dc3\u7528\u6237") && mulLabelId.equals("\u73a9\u5bb6\u6ce8\u518c")) || !mulEventId.equals("\u6dd8\u6c70\u573a")) {
		}
	}

	public static void onPause() {

	}

	public static void onPurchase(final String item, final int number, final int price) {

	}

	public static void onResume() {

	}

	public static void onReward(final int reward, final String currency) {

	}

	public static void onUse(final String item, final int number) {

	}

	public static void setAccount(final String account, final String name, final String extra, final int level) {

	}
}
