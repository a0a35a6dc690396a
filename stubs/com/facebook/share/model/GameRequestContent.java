/*
 * Keeps only title, message and recipients in public fields; the Facebook SDK's class uses getters
 * and holds more.
 */
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's game request: title, message and recipient ids, made by its
 * Builder.
 */
public final class GameRequestContent {
    public static class Builder {
        private String title;
        private String message;
        private List<String> recipients = new ArrayList<>();

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setRecipients(List<String> recipients) {
            this.recipients = recipients;
            return this;
        }

        public GameRequestContent build() {
            return new GameRequestContent(title, message, recipients);
        }
    }

    public final String title;
    public final String message;
    public final List<String> recipients;

    GameRequestContent(String title, String message, List<String> recipients) {
        this.title = title;
        this.message = message;
        this.recipients = recipients;
    }
}
