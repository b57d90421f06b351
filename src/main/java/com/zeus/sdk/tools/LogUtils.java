/*
 * Passes debug messages unchanged to android.util.Log under the caller's tag.
 */
package com.zeus.sdk.tools;

import android.util.Log;

public class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
