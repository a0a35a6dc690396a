/*
 * Application subclass that adds nothing; all startup work comes from MyApplication.onCreate.
 */
package com.belritia.teenpatti.services;

public class SgApplication extends MyApplication {
    public void onCreate() {
        super.onCreate();

    }
}
