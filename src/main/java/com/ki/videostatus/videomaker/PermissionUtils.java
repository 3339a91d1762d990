/*
 * Small static helpers that check runtime permissions and ask for them.
 */
package com.ki.videostatus.videomaker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class PermissionUtils {


    /**
     * Stops at the first permission that is not granted and returns false; an empty list returns
     * true.
     */
    public static boolean checkPermissions(Context context, String... permisions) {
        for (String checkPermission : permisions) {
            if (!checkPermission(context, checkPermission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean checkPermission(Context context, String checkPermission) {
        return ContextCompat.checkSelfPermission(context, checkPermission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isStoragePermissionsGranted(Context context) {
        return checkPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Objects that are not an Activity request nothing.
     */
    public static void requestPermissions(Object object, int requestCode, String... permissions) {
        if (object instanceof Activity) {
            ActivityCompat.requestPermissions((AppCompatActivity) object
                    , permissions, requestCode);
        }
    }
}
