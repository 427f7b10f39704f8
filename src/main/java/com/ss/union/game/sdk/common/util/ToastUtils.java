/*
 * Shows short toasts of named string resources through one shared instance, using the Application
 * as context so no activity is needed.
 */
package com.ss.union.game.sdk.common.util;

import android.widget.Toast;

public final class ToastUtils {
    private static final ToastUtils INSTANCE = new ToastUtils();

    public static ToastUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the string resource of that name.
     */
    public void toastRes(String name) {
        Toast.makeText(ActivityUtils.getApplication(), ResourceUtils.getString(name), Toast.LENGTH_SHORT).show();
    }
}
