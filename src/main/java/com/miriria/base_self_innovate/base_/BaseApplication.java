/*
 * Publishes the instance statically in onCreate before running AppInitializer, so code that
 * reaches the Application through the static getters works from that point on.
 */
package com.miriria.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;

import app.link.media.AppInitializer;

/**
 * The app's Application: keeps the instance for the static getters and runs the app's own
 * initialisation (AppInitializer) before the first screen.
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        // Throws NullPointerException if called before onCreate has set the instance.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppInitializer.init(this);
    }
}
