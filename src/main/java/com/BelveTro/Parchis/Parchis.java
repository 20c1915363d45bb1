/*
 * Application subclass that keeps the application context in a static field from app start, so any
 * class can reach it through getContext.
 */
package com.BelveTro.Parchis;

import android.app.Application;
import android.content.Context;

public class Parchis extends Application {

    private static Context appContext;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {

        return appContext;
    }

    @Override
    public void onCreate() {

        super.onCreate();
        appContext = getApplicationContext();
    }
}
