/*
 * Exposes two shared APIs for automatic detection. One lists the SDK's parsed string settings, and
 * the other wraps that list in a report with a fresh random id. Both are created once when the
 * class loads. The report API reads the params API, so each report reflects the settings at the
 * time of the call.
 */
package com.ss.union.game.sdk.core.base.debug.automatic_detection;

import com.ss.union.game.sdk.core.base.config.ConfigManager.AppConfig;
import com.ss.union.game.sdk.core.base.debug.automatic_detection.callback.ResultCallback;
import com.ss.union.game.sdk.core.base.debug.automatic_detection.model.DetectionParam;
import com.ss.union.game.sdk.core.base.debug.automatic_detection.model.DetectionReport;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 自动化检测：SDK 参数与检测报告
 */
public final class LGDetectionManager {
    private static final DetectionApi detectionApi = new DetectionApi();
    private static final DetectionParamsApi detectionParamsApi = new DetectionParamsApi();

    public static DetectionApi getDetectionApi() {
        return detectionApi;
    }

    public static DetectionParamsApi getDetectionParamsApi() {
        return detectionParamsApi;
    }

    public static final class DetectionParamsApi {
        /**
         * The string settings the SDK parsed, each under its resource name.
         */
        public List<DetectionParam> getAllParams() {
            // Builds a new list of eight entries in a fixed order on each call; values are read
            // from AppConfig at call time, so a later config change shows on the next call.
            List<DetectionParam> params = new ArrayList<>();
            params.add(new DetectionParam("lg_app_name", AppConfig.appName()));
            params.add(new DetectionParam("lg_app_channel", AppConfig.appChannel()));
            params.add(new DetectionParam("lg_app_company_name", AppConfig.appCompanyName()));
            params.add(new DetectionParam("lg_app_company_register_address", AppConfig.appCompanyRegisterAddress()));
            params.add(new DetectionParam("lg_privacy_time_update", AppConfig.appPrivacyUpdateTime()));
            params.add(new DetectionParam("lg_privacy_time_valid", AppConfig.appPrivacyValidTime()));
            params.add(new DetectionParam("lg_applog_scheme", AppConfig.appLogSchema()));
            params.add(new DetectionParam("lg_logger_prefix", AppConfig.loggerPrefix()));
            return params;
        }
    }

    public static final class DetectionApi {
        /**
         * Checks the SDK params on the spot, under a new detection id.
         */
        public void generateDetectionReport(ResultCallback<DetectionReport> callback) {
            // Runs synchronously on the caller's thread and only ever calls onSuccess; the random
            // UUID gives each report a different id.
            callback.onSuccess(new DetectionReport(UUID.randomUUID().toString(), detectionParamsApi.getAllParams()));
        }
    }
}
