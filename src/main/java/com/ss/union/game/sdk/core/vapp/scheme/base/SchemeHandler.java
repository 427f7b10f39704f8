/*
 * One deep-link route: a validity check, a match test and the handling itself.
 */
package com.ss.union.game.sdk.core.vapp.scheme.base;

import android.content.Context;

public interface SchemeHandler {
    boolean isValid(Context context);

    boolean matches(Context context);

    void handle(Context context);
}
