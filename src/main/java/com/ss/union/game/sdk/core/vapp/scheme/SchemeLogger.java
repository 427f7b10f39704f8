/*
 * Writes scheme routing messages to logcat under the fixed tag LGScheme, at info or error level.
 */
package com.ss.union.game.sdk.core.vapp.scheme;

import android.util.Log;

public final class SchemeLogger {
    private static final String TAG = "LGScheme";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
