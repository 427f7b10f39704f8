package com.ss.union.game.sdk.common.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a tap on, and drops a repeat that comes within MIN_CLICK_INTERVAL of the last one passed.
 */
public class AntiShakeClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 500;

    private final View.OnClickListener listener;
    /**
     * Starts one interval in the past, so the first tap passes even when elapsedRealtime is still
     * below 500.
     */
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    public AntiShakeClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Only taps that pass reset the clock. With taps at 1000, 1300 and 1600 ms, the tap at
        // 1300 is dropped (300 < 500) and the tap at 1600 passes (600).
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        listener.onClick(v);
    }
}
