package com.facebook.share.model;

import java.util.List;

/**
 * Stand-in for the Facebook SDK's game request: title, message and recipient ids.
 */
public final class GameRequestContent {
    public final String title;
    public final String message;
    public final List<String> recipients;

    GameRequestContent(String title, String message, List<String> recipients) {
        this.title = title;
        this.message = message;
        this.recipients = recipients;
    }
}
