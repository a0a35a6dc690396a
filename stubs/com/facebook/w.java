package com.facebook;

/**
 * Stand-in for the Facebook SDK's error, under the short name the game request callback uses.
 */
public class w extends RuntimeException {
    public w(String message) {
        super(message);
    }
}
