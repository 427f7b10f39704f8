/*
 * Holds the Application passed to init and a weak reference to the most recently resumed activity,
 * updated by lifecycle callbacks that init registers. Other utilities read the Application from
 * here, so init must run before them.
 */
package com.ss.union.game.sdk.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the application given at the SDK's start and tracks the activity in front from then on.
 */
public final class ActivityUtils {
    private static Application application;
    /**
     * Weak, so tracking an activity does not keep it alive after it finishes.
     */
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);

    public static void init(Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Pausing never clears it, so the tracked activity may be paused or stopped when
                // read.
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only clears when the destroyed activity is the tracked one; destroying one
                // behind it keeps the front one.
                if (topActivity.get() == activity) {
                    topActivity = new WeakReference<>(null);
                }
            }
        });
    }

    public static Application getApplication() {
        return application;
    }

    public static Activity getTopActivity() {
        return topActivity.get();
    }

    /**
     * Sets the activity's requested orientation and returns the one it had before.
     */
    public static int replaceOrientation(Activity activity, int orientation) {
        // For example, a previous value of -1 (unspecified) is returned so the caller can restore
        // it later.
        int previous = activity.getRequestedOrientation();
        activity.setRequestedOrientation(orientation);
        return previous;
    }
}
