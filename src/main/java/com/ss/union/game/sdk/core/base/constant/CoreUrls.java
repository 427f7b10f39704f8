/*
 * Holds the SDK's server endpoints as full HTTPS URLs, each made by passing a path to LGUris.path,
 * and builds three agreement page URLs from AppConfig values. The static fields are computed once,
 * when their class is first initialized, so their host reflects AppConfig.isDebug() at that
 * moment. If that happens before ConfigManager.init(), the initial false leaves the production
 * host in place for the life of the class. The Privacy getters, by contrast, read AppConfig on
 * every call, so they pick up values loaded later.
 */
package com.ss.union.game.sdk.core.base.constant;

import com.ss.union.game.sdk.core.base.config.ConfigManager;

public final class CoreUrls {

    // SDK 全局配置
    public final static String URL_CONFIG = LGUris.path("/game_sdk/config");

    /**
     * Init's URL is fixed when Init is first initialized, which happens independently of the outer
     * class and the other nested classes.
     */
    public static final class Init {
        // SDK 应用 ID 更新接口
        public final static String URL_INIT_UPDATE_APP_ID = LGUris.path("/game_sdk/light_game_init_param");
    }

    // SDK 隐私政策相关配置
    public static final class Privacy {
        // 隐私政策配置
        public final static String URL_PRIVACY_POLICY_CONFIG = LGUris.path("/game_sdk/light_game/privacy");
        // 隐私政策
        private final static String clauseUrlTemplate = LGUris.path("/game_sdk/fe/clauseNew?game=%s&company=%s&update_date=%s&valid_date=%s&register_address=%s");
        // 用户协议
        private final static String userAgreementUrlTemplate = LGUris.path("/game_sdk/fe/dealNew?game=%s&company=%s&update_date=%s&valid_date=%s&register_address=%s");
        // 实名认证协议
        private final static String identifyProtocolUrlTemplate = LGUris.path("/game_sdk/fe/identify?game=%s&company=%s&update_date=%s&valid_date=%s&register_address=%s");

        // 拼接隐私政策的 URL 地址
        public static String getPrivacyPolicy() {
            String appName = ConfigManager.AppConfig.appName();
            String companyName = ConfigManager.AppConfig.appCompanyName();
            String registerAddress = ConfigManager.AppConfig.appCompanyRegisterAddress();
            String updateTime = ConfigManager.AppConfig.appPrivacyUpdateTime();
            String validTime = ConfigManager.AppConfig.appPrivacyValidTime();
            // The locals are read in a different order from the format arguments, and the call
            // reorders them to match the template. Example: name A, company B, update time 1,
            // valid time 2 and address C give
            // ...?game=A&company=B&update_date=1&valid_date=2&register_address=C.
            return String.format(clauseUrlTemplate, appName, companyName, updateTime, validTime, registerAddress);
        }

        // 拼接用户协议的地址
        public static String getUserAgreementUrl() {
            String appName = ConfigManager.AppConfig.appName();
            String companyName = ConfigManager.AppConfig.appCompanyName();
            String registerAddress = ConfigManager.AppConfig.appCompanyRegisterAddress();
            String updateTime = ConfigManager.AppConfig.appPrivacyUpdateTime();
            String validTime = ConfigManager.AppConfig.appPrivacyValidTime();
            // Uses the same five values in the same argument order as getPrivacyPolicy, applied to
            // the user agreement template.
            return String.format(userAgreementUrlTemplate, appName, companyName, updateTime, validTime, registerAddress);
        }

        // 拼接实名认证协议的地址
        public static String getIdentifyProtocoUrl() {
            String appName = ConfigManager.AppConfig.appName();
            String companyName = ConfigManager.AppConfig.appCompanyName();
            String registerAddress = ConfigManager.AppConfig.appCompanyRegisterAddress();
            String updateTime = ConfigManager.AppConfig.appPrivacyUpdateTime();
            String validTime = ConfigManager.AppConfig.appPrivacyValidTime();
            // Only the template differs from the two getters above, so a change to the argument
            // order has to be made in all three.
            return String.format(identifyProtocolUrlTemplate, appName, companyName, updateTime, validTime, registerAddress);
        }
    }

    // 防沉迷、实名认证
    public static final class RealName {
        // 上传实名信息
        public final static String URL_IDENTIFY_VALIDATE = LGUris.path("/game_sdk/light_game/identify_validate");
        // 检查设备号是否已经实名过
        public final static String URL_CHECK_DEVICE_REAL_NAME = LGUris.path("/game_sdk/light_game/identify_validate_info/device");
        // 上传设备号
        public final static String URL_DEVICE_REAL_NAME = LGUris.path("/game_sdk/light_game/identify_validate/device");
        // 获取防沉迷信息
        public final static String URL_GET_ANTI_ADDICTION_INFO = LGUris.path("/game_sdk/light_game/anti_addiction_info");
    }
}
