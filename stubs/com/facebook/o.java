package com.facebook;

/**
 * Stand-in for the Facebook SDK's callback manager factory.
 */
public class o {
    public static n a() {
        return new n();
    }
}
