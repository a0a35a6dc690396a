package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's game request builder: b the title, a the message, a the
 * recipients, a() builds.
 */
public class h {
    private String title;
    private String message;
    private List<String> recipients = new ArrayList<>();

    public h b(String title) {
        this.title = title;
        return this;
    }

    public h a(String message) {
        this.message = message;
        return this;
    }

    public h a(List<String> recipients) {
        this.recipients = recipients;
        return this;
    }

    public GameRequestContent a() {
        return new GameRequestContent(title, message, recipients);
    }
}
