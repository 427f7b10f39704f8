/*
 * Value handed to LGAntiAddictionGlobalCallback when anti-addiction is triggered.
 */
package com.ss.union.game.sdk.core.antiAddiction.bean;

/**
 * 防沉迷触发结果
 */
public class LGAntiAddictionGlobalResult {
    /**
     * Public and mutable, unlike the error fields, which are fixed at construction.
     */
    public boolean autoPopup;
    private final int errNo;
    private final String errMsg;

    public LGAntiAddictionGlobalResult(boolean autoPopup, int errNo, String errMsg) {
        this.autoPopup = autoPopup;
        this.errNo = errNo;
        this.errMsg = errMsg;
    }

    public int getErrNo() {
        return errNo;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
