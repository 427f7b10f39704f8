/*
 * Generic callback carrying either a success value or a failure code and message.
 */
package com.ss.union.game.sdk.core.base.debug.automatic_detection.callback;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFail(int code, String message);
}
