/*
 * Exposes the running Application as a static instance, set in onCreate, and holds state the
 * screens share: display flags and the picked photo paths.
 */
package com.ki.videostatus;

import android.app.Application;

import java.util.ArrayList;

public class MyApp extends Application {
    private static MyApp instance;
    public boolean allCaps = false;
    public boolean isSquare = false;
    private final ArrayList<String> imageArray = new ArrayList<>();

    public static MyApp getInstance() {
        // Null before onCreate runs.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    // Paths of the picked photos, in picking order.
    public ArrayList<String> getImageArray() {
        return imageArray;
    }
}
