package com.facebook;

/**
 * Stand-in for the Facebook SDK's error, under its full name.
 */
public class FacebookException extends w {
    public FacebookException(String message) {
        super(message);
    }
}
