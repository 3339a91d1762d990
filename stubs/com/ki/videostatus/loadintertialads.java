/*
 * Stand-in for the app's ad helper: the ad service is not rebuilt here. No ad is shown:
 * displayInterstitial calls back at once, and banner is an empty view.
 */
package com.ki.videostatus;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Date;

public class loadintertialads {
    private static loadintertialads instance;
    // When an interstitial was last due; the screens compare it with now.
    public Date date = new Date();

    public interface MyCallback {
        void callbackCall();
    }

    public static loadintertialads getInstance() {
        if (instance == null) {
            instance = new loadintertialads();
        }
        return instance;
    }

    public void displayInterstitial(Activity activity, MyCallback callback) {
        callback.callbackCall();
    }

    // An empty layout, which takes no room where a plain View would fill its parent.
    public View banner(Activity activity) {
        return new LinearLayout(activity);
    }
}
