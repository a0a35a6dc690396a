package ses.fdkxxcr.udayjfrgxp.ojoyqmosj.dispatch;

import android.app.Activity;

import com.galsavo.api.PayResultListener;

/**
 * Stand-in for the billing SDK's payment request: nothing is charged, so it answers unpaid. Only
 * a test's own call to setPaid makes it answer paid (code 0).
 */
public class RequestSender {
    public static final int UNPAID = 1;
    private static final RequestSender instance = new RequestSender();
    private boolean paid;

    public static RequestSender getInstance() {
        return instance;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void request(Activity activity, String appKey, PayResultListener listener) {
        if (paid) {
            listener.onPayResult(0, "");
        } else {
            listener.onPayResult(UNPAID, "Payment not completed");
        }
    }
}
