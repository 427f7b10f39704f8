package com.ss.union.game.sdk.common.util.logger;

import android.util.Log;

import com.ss.union.game.sdk.core.base.config.ConfigManager;

public final class LogUtils {

    /**
     * Logs under the configured logger prefix (lg_logger_prefix), the caller's tag leading the message.
     */
    public static void log(String tag, String message) {
        // Writes the message as "tag: message". The prefix is read from ConfigManager on every
        // call.
        Log.d(ConfigManager.AppConfig.loggerPrefix(), tag + ": " + message);
    }
}
