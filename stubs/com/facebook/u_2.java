package com.facebook;

/**
 * Stand-in for the Facebook SDK's game request callback: a() cancel, a(w) error, a(Object) the
 * result (a share.widget.e).
 */
public interface u_2 {
    void a();

    void a(w error);

    void a(Object result);
}
