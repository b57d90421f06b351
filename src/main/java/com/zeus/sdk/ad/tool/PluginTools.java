package com.zeus.sdk.ad.tool;

import android.os.Handler;
import android.os.Looper;

public class PluginTools {
    /** Runs the task later on the main thread. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
