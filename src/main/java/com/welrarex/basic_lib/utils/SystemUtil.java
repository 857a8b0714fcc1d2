/*
 * Static helpers that each read system state on every call and keep no state between calls. Action
 * bar hiding covers both AppCompat and platform activities. Service and process checks scan the
 * lists ActivityManager returns. Memory figures come from a fresh MemoryInfo on each call. Storage
 * sizes come from StatFs block counts times block size, and byte values are divided by 1024.
 */
package com.welrarex.basic_lib.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.List;

/**
 * Screen, service and device-status helpers. Memory and storage sizes are in KB.
 */
public class SystemUtil {

    /**
     * Hides the activity's action bar (title), if it has one.
     */
    public static void hidTitle(Activity activity) {
        // A null activity is ignored, so callers may pass one that is already gone.
        if (activity == null) {
            return;
        }
        // AppCompat activities keep their bar in getSupportActionBar(), so the platform
        // getActionBar() is only used for other activities.
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        } else if (activity.getActionBar() != null) {
            activity.getActionBar().hide();
        }
    }

    public static int dip2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // The 0.5 rounds to the nearest pixel: 10 dp at density 1.5 is 15.0 plus 0.5, truncated to
        // 15, and at density 1.33 it is 13.3 plus 0.5, giving 13.
        return (int) (dp * density + 0.5f);
    }

    /**
     * True when a service of this app runs whose class is className, given in full or by its
     * simple name.
     */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the whole list with no length cap.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            String name = info.service.getClassName();
            // With className "PlayService", both "PlayService" and "com.x.PlayService" match, but
            // "com.x.AutoPlayService" does not, because the dot must come right before the simple
            // name.
            if (name.equals(className) || name.endsWith("." + className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when a running process has the name processName.
     */
    public static boolean isRunningTaskExist(Context context, String processName) {
        // Null input gives false before any system service is read.
        if (context == null || processName == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (processName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public static long getTotalMemory(Context context) {
        // The value is in whole KB after integer division: 4096 bytes gives 4 and 1023 gives 0.
        // Total and available memory are read in separate calls, so the two figures come from
        // different moments.
        return getMemoryInfo(context).totalMem / 1024;
    }

    public static long getAvailMemory(Context context) {
        return getMemoryInfo(context).availMem / 1024;
    }

    private static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info;
    }

    /**
     * {capacity, available} of the internal data partition.
     */
    public static long[] readSystem() {
        return readStorage(Environment.getDataDirectory());
    }

    /**
     * {capacity, available} of the external storage; {0, 0} when it is not mounted.
     */
    public static long[] readSDCard() {
        // An unmounted or read-only card gives {0, 0}, so callers can show zero without a separate
        // check.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return new long[]{0, 0};
        }
        return readStorage(Environment.getExternalStorageDirectory());
    }

    private static long[] readStorage(File dir) {
        StatFs statFs = new StatFs(dir.getPath());
        // Each product is taken before dividing, so sizes stay exact to the KB: 1000 blocks of
        // 4096 bytes give 4096000 / 1024 = 4000 KB.
        long blockSize = statFs.getBlockSizeLong();
        return new long[]{
                statFs.getBlockCountLong() * blockSize / 1024,
                statFs.getAvailableBlocksLong() * blockSize / 1024
        };
    }
}
