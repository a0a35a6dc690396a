package com.facebook;

/**
 * Stand-in for the Facebook SDK's Graph request callback.
 */
public interface an {
    void a(ax response);
}
