package com.ss.union.game.sdk.common.util;

import android.content.res.Resources;

public final class UIUtils {

    /**
     * Converts dp to pixels by the screen's density.
     */
    public static int dip2Px(int dp) {
        // Adding 0.5 rounds to the nearest pixel. For example, 3 dp at density 1.5 is 4.5 + 0.5,
        // which gives 5 px. The system density is used, not the activity's.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
