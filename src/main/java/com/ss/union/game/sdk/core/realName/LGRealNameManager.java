/*
 * Holds the global anti-addiction and real-name callbacks that the game registers.
 */
package com.ss.union.game.sdk.core.realName;

import com.ss.union.game.sdk.core.antiAddiction.callback.LGAntiAddictionGlobalCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;

/**
 * 实名认证管理：保存游戏设置的全局防沉迷与实名回调
 */
public class LGRealNameManager {
    /**
     * Holds one callback of each kind at a time, and the manager is shared through LGSDKDevKit.
     */
    private LGAntiAddictionGlobalCallback antiAddictionGlobalCallback;
    private LGRealNameCallback globalRealNameAuthCallback;

    public void setAntiAddictionGlobalCallback(LGAntiAddictionGlobalCallback callback) {
        // Each setter replaces any earlier callback; passing null clears it.
        antiAddictionGlobalCallback = callback;
    }

    public void setGlobalRealNameAuthCallback(LGRealNameCallback callback) {
        globalRealNameAuthCallback = callback;
    }
}
