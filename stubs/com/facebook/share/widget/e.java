package com.facebook.share.widget;

import java.util.List;

/**
 * Stand-in for the Facebook SDK's game request result: a() the request id, b() the recipients.
 */
public class e {
    private final String requestId;
    private final List<String> recipients;

    e(String requestId, List<String> recipients) {
        this.requestId = requestId;
        this.recipients = recipients;
    }

    public String a() {
        return requestId;
    }

    public List<String> b() {
        return recipients;
    }
}
