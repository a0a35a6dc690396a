package com.renlaza.pay.callback;

/**
 * Kept by RenlazaPay for the order that payWithCallback started.
 */
public interface PayCallback {
}
