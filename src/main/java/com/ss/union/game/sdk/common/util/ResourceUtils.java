/*
 * Every lookup goes through identifier, which needs ActivityUtils.init to have run first.
 */
package com.ss.union.game.sdk.common.util;

import android.content.Context;

/**
 * Looks up the app's own resources by name; a name with no resource gives the fallback (or 0 for ids).
 */
public final class ResourceUtils {

    /**
     * getIdentifier returns 0 when no resource of that name and type exists, and each caller
     * treats 0 as not found.
     */
    private static int identifier(String name, String type) {
        Context context = ActivityUtils.getApplication();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String getString(String name) {
        // A missing name yields an empty string rather than null.
        return getString(name, "");
    }

    public static String getString(String name, String fallback) {
        int id = identifier(name, "string");
        return id == 0 ? fallback : ActivityUtils.getApplication().getString(id);
    }

    public static boolean getBoolean(String name, boolean fallback) {
        int id = identifier(name, "bool");
        return id == 0 ? fallback : ActivityUtils.getApplication().getResources().getBoolean(id);
    }

    public static int getInteger(String name, int fallback) {
        int id = identifier(name, "integer");
        return id == 0 ? fallback : ActivityUtils.getApplication().getResources().getInteger(id);
    }

    public static int getLayoutIdByName(String name) {
        // Layout and id lookups pass a 0 on unchanged, so callers must handle it themselves.
        return identifier(name, "layout");
    }

    public static int getIdByName(String name) {
        return identifier(name, "id");
    }
}
