/*
 * Holds one name and value pair and reports whether the value is present.
 */
package com.ss.union.game.sdk.core.base.debug.automatic_detection.model;

import android.text.TextUtils;

import com.ss.union.game.sdk.common.util.ResourceUtils;

/**
 * One SDK setting: its resource name and the value the SDK parsed.
 */
public class DetectionParam {
    public final String name;
    private final String value;

    public DetectionParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public boolean isSet() {
        // TextUtils.isEmpty counts both null and an empty value as unset.
        return !TextUtils.isEmpty(value);
    }

    public String getDescription() {
        // A missing value reads as the localized missing label.
        return isSet() ? value : ResourceUtils.getString("lg_automatic_detection_param_missing");
    }
}
