package com.welrarex.basic_lib.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Permission sets the screens ask for, and the check whether they are granted.
 */
public class PermissionUtils {

    public static final String[] CLEAN_STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    // AR products also need the camera.
    public static final String[] CLEAN_STORAGE_PERMISSIONS_AR = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * True when every permission in the array is granted.
     */
    public static boolean checkPermission(Context context, String[] permissions) {
        // An empty array gives true; the first denied permission ends the check.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
