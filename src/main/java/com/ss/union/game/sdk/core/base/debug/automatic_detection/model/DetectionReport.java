/*
 * Pairs a detection id with the params checked under it; the list is kept as passed in, not
 * copied.
 */
package com.ss.union.game.sdk.core.base.debug.automatic_detection.model;

import java.util.List;

public class DetectionReport {
    public final String detectionId;
    public final List<DetectionParam> params;

    public DetectionReport(String detectionId, List<DetectionParam> params) {
        this.detectionId = detectionId;
        this.params = params;
    }
}
