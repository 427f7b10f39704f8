package com.ss.union.game.sdk.core;

import android.app.Application;

import com.ss.union.game.sdk.common.util.ActivityUtils;
import com.ss.union.game.sdk.core.base.config.ConfigManager;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK 入口：初始化与初始化回调
 */
public class LGSDKCore {
    /**
     * init runs only the callbacks added before it. Check isSdkInitSuccess to learn whether init
     * has already happened.
     */
    private static final List<LGSdkInitCallback> initCallbacks = new ArrayList<>();
    private static boolean sdkInitSuccess = false;

    public static void addSdkInitCallback(LGSdkInitCallback callback) {
        initCallbacks.add(callback);
    }

    public static boolean isSdkInitSuccess() {
        return sdkInitSuccess;
    }

    /**
     * Keeps the application for the SDK's utilities, reads the config from resources, then marks
     * the SDK initialised and runs each added callback.
     */
    public static void init(Application application) {
        ActivityUtils.init(application);
        ConfigManager.init();
        // The flag is set before the callbacks run, so a callback already sees isSdkInitSuccess as
        // true.
        sdkInitSuccess = true;
        // Iterates over a copy, so a callback may add another callback. The added one is not run
        // by this call.
        for (LGSdkInitCallback callback : new ArrayList<>(initCallbacks)) {
            callback.onInitSuccess();
        }
    }
}
