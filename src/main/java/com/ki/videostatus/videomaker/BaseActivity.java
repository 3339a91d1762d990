/*
 * Base screen that stores itself in activity during onCreate and requires subclasses to supply
 * initViews, updateViews and setListeners, which this class itself never calls.
 */
package com.ki.videostatus.videomaker;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    protected Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }

    protected abstract void initViews();

    protected abstract void updateViews();

    protected abstract void setListeners();
}
