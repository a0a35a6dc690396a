package ses.fdkxxcr.udayjfrgxp.ojoyqmosj.handler;

import android.content.Context;
import android.util.Log;

import com.galsavo.api.InitCallback;

/**
 * Stand-in for the billing SDK's connection: connected once init has run with an app key.
 */
public class CallQueue {
    private static final CallQueue instance = new CallQueue();
    private boolean connected;

    public static CallQueue getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, InitCallback initCallback) {
        Log.i("CallQueue", "init " + appKey);
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }
}
