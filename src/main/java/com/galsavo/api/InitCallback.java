package com.galsavo.api;

/**
 * Handed to PaySdkApi.init; the application passes none.
 */
public interface InitCallback {
}
