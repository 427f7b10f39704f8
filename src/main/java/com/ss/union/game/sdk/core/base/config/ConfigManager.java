/*
 * Loads SDK settings from the app's resources into static fields grouped by feature, and hands
 * them out through static getters. init() runs each group's private parse() in turn: AppConfig
 * first, then LoginConfig, DanJuanConfig, PushConfig and PayConfig. Each parse reads its keys
 * through ResourceUtils and overwrites the field's initial value. The getters only return those
 * fields, so a read made before init() sees the initial values declared here. init is synchronized
 * on the ConfigManager class, but the getters are not, so readers take no lock on the shared
 * fields.
 */
package com.ss.union.game.sdk.core.base.config;

import com.ss.union.game.sdk.common.util.ResourceUtils;

public class ConfigManager {
    /**
     * Calling init again re-reads every key. Most parse steps pass the field's current value as
     * the fallback, so wherever ResourceUtils returns that fallback, the value from the earlier
     * run is kept rather than the initial one.
     */
    public synchronized static void init() {
        AppConfig.parse();
        LoginConfig.parse();
        DanJuanConfig.parse();
        PushConfig.parse();
        PayConfig.parse();
    }

    public static final class PayConfig {
        /**
         * Starts empty, and the empty string is also what parse passes as the fallback for
         * lg_pay_key.
         */
        private static String payKey = "";

        private static void parse() {
            payKey = ResourceUtils.getString("lg_pay_key", payKey);
        }

        public static String getPayKey() {
            return payKey;
        }
    }

    public static final class PushConfig {
        // 默认关闭
        private static boolean isOpenDebug = false;
        private static String hw_app_id = "";
        private static String hw_app_key = "";
        private static String umeng_app_key = "";
        private static String umeng_message_secret = "";
        private static String xm_app_id = "";
        private static String xm_app_key = "";
        private static String mz_app_id = "";
        private static String mz_app_key = "";
        private static String oppo_app_secret = "";
        private static String oppo_app_key = "";
        private static String vivo_app_id = "";
        private static String vivo_app_key = "";

        private static void parse() {
            // The fallback here is the literal false, not the current field value. A repeated init
            // therefore turns the switch off again whenever the fallback is returned.
            isOpenDebug = ResourceUtils.getBoolean("lg_push_debug_switch", false);
            // Each vendor id, key and secret keeps its empty initial value, or its value from an
            // earlier run, whenever ResourceUtils returns the fallback passed to it.
            hw_app_id = ResourceUtils.getString("huawei_appId", hw_app_id);
            hw_app_key = ResourceUtils.getString("huawei_app_key", hw_app_key);
            umeng_app_key = ResourceUtils.getString("umeng_app_key", umeng_app_key);
            umeng_message_secret = ResourceUtils.getString("umeng_message_secret", umeng_message_secret);
            xm_app_id = ResourceUtils.getString("xiaomi_push_app_id", xm_app_id);
            xm_app_key = ResourceUtils.getString("xiaomi_push_app_key", xm_app_key);
            mz_app_id = ResourceUtils.getString("meizu_push_app_id", mz_app_id);
            mz_app_key = ResourceUtils.getString("meizu_push_app_key", mz_app_key);
            oppo_app_key = ResourceUtils.getString("oppo_push_app_key", oppo_app_key);
            oppo_app_secret = ResourceUtils.getString("oppo_push_app_secret", oppo_app_secret);
            vivo_app_id = ResourceUtils.getString("vivo_app_id", vivo_app_id);
            // The value for vivo_app_key is read from the resource named vivo_api_key, so the
            // resource must carry that name.
            vivo_app_key = ResourceUtils.getString("vivo_api_key", vivo_app_key);
        }

        public static boolean isDebug() {
            return isOpenDebug;
        }

        public static String getHw_app_id() {
            return hw_app_id;
        }

        public static String getHw_app_key() {
            return hw_app_key;
        }

        public static String getUmeng_app_key() {
            return umeng_app_key;
        }

        public static String getUmeng_message_secret() {
            return umeng_message_secret;
        }

        public static String getXm_app_id() {
            return xm_app_id;
        }

        public static String getXm_app_key() {
            return xm_app_key;
        }

        public static String getMz_app_id() {
            return mz_app_id;
        }

        public static String getMz_app_key() {
            return mz_app_key;
        }

        public static String getOppo_app_secret() {
            return oppo_app_secret;
        }

        public static String getOppo_app_key() {
            return oppo_app_key;
        }

        public static String getVivo_app_id() {
            return vivo_app_id;
        }

        public static String getVivo_app_key() {
            return vivo_app_key;
        }
    }

    // DanJuan 悬浮球配置
    public static final class DanJuanConfig {
        /**
         * Set to false at declaration, so isOpenFloatBall() reports off before init and whenever
         * lg_dan_juan_float_ball_switch yields its fallback.
         */
        private static boolean mDanJuanFloatBallSwitch = false; // 默认关闭

        private static void parse() {
            mDanJuanFloatBallSwitch = ResourceUtils.getBoolean("lg_dan_juan_float_ball_switch", mDanJuanFloatBallSwitch);
        }

        public static boolean isOpenFloatBall() {
            return mDanJuanFloatBallSwitch;
        }
    }

    // 账号登录配置
    public static final class LoginConfig {

        /**
         * Only these three codes count as valid modes. parse replaces any other integer read from
         * resources with NO_USE_LOGIN.
         */
        private interface LoginMode {
            int NO_USE_LOGIN = -1;  // 不使用登录
            int LOGIN_SILENT = 1;   // 静默登录
            int LOGIN_NORMAL = 2;   // 对话框式登录
        }

        /**
         * Starts at -1, which is NO_USE_LOGIN. Before init, isNoUserLogin() is true and the other
         * two mode checks are false.
         */
        private static int mLoginMode = -1; // 登录模式
        private static boolean mSilentLoginFailShowToastSwitch = true;  // 默认开启
        private static boolean mNickNameSystemSwitch = true;  // 默认开启

        // 一键登录配置
        private static String mOneKeyCMAppID = "";
        private static String mOneKeyCMAppKey = "";
        private static String mOneKeyCUAppID = "";
        private static String mOneKeyCUAppKey = "";
        private static String mOneKeyCTAppID = "";
        private static String mOneKeyCTAppKey = "";

        private static void parse() {
            // The fallback is the literal -1 rather than the current mode, so a rerun of init that
            // gets the fallback drops back to no login instead of keeping an earlier mode.
            mLoginMode = ResourceUtils.getInteger("lg_account_login_mode", -1);
            // Example: a configured 0 or 3 matches none of -1, 1 and 2, so it becomes -1. After
            // parse, loginMode() holds only one of the three codes, and exactly one of
            // isNoUserLogin, isSilentLogin and isDialogLogin is true.
            if (mLoginMode != LoginMode.NO_USE_LOGIN && mLoginMode != LoginMode.LOGIN_NORMAL && mLoginMode != LoginMode.LOGIN_SILENT) {
                mLoginMode = LoginMode.NO_USE_LOGIN;
            }
            mSilentLoginFailShowToastSwitch = ResourceUtils.getBoolean("lg_account_silent_login_fail_show_toast_switch", mSilentLoginFailShowToastSwitch);
            mNickNameSystemSwitch = ResourceUtils.getBoolean("lg_account_nick_name_system_switch", mNickNameSystemSwitch);
            // The six one-key values form id/key pairs for the cm, cu and ct suffixes. Each value
            // is read on its own, so one half of a pair can be filled while the other stays empty.
            mOneKeyCMAppID = ResourceUtils.getString("lg_account_one_key_app_id_cm", mOneKeyCMAppID);
            mOneKeyCMAppKey = ResourceUtils.getString("lg_account_one_key_app_key_cm", mOneKeyCMAppKey);
            mOneKeyCUAppID = ResourceUtils.getString("lg_account_one_key_app_id_cu", mOneKeyCUAppID);
            mOneKeyCUAppKey = ResourceUtils.getString("lg_account_one_key_app_key_cu", mOneKeyCUAppKey);
            mOneKeyCTAppID = ResourceUtils.getString("lg_account_one_key_app_id_ct", mOneKeyCTAppID);
            mOneKeyCTAppKey = ResourceUtils.getString("lg_account_one_key_app_key_ct", mOneKeyCTAppKey);
        }

        public static boolean isNoUserLogin() {
            return mLoginMode == LoginMode.NO_USE_LOGIN;
        }

        public static boolean isSilentLogin() {
            return mLoginMode == LoginMode.LOGIN_SILENT;
        }

        public static boolean isDialogLogin() {
            return mLoginMode == LoginMode.LOGIN_NORMAL;
        }

        public static int loginMode() {
            return mLoginMode;
        }

        public static boolean canShowToastWhenSilentLoginFail() {
            return mSilentLoginFailShowToastSwitch;
        }

        public static boolean isUseNickNameSystem() {
            return mNickNameSystemSwitch;
        }

        public static String oneKeyCMAppID() {
            return mOneKeyCMAppID;
        }

        public static String getOneKeyCMAppKey() {
            return mOneKeyCMAppKey;
        }

        public static String oneKeyCUAppID() {
            return mOneKeyCUAppID;
        }

        public static String getOneKeyCUAppKey() {
            return mOneKeyCUAppKey;
        }

        public static String oneKeyCTAppID() {
            return mOneKeyCTAppID;
        }

        public static String getOneKeyCTAppKey() {
            return mOneKeyCTAppKey;
        }
    }

    // 应用基础配置
    public static final class AppConfig {
        private static String mChannel = "";
        private static String mAppName = "";
        private static String mAppCompanyName = "";  // 应用运营主体
        private static String mAppCompanyRegisterAddress = "";  // 主体所在地
        private static String mAppPrivacyUpdateTime = "";  // 应用的隐私更新时间
        private static String mAppPrivacyValidTime = "";  // 应用的隐私生效时间
        private static boolean mIsOhayooProduct = false;   // 是否为自家产品
        private static boolean mIsDebug = false; // 是否开启调试模式
        private static String mAppLogSchema = "";
        private static boolean mIsOpenSplashEffect = false;
        /**
         * Stays -1 until lg_age_tips_type supplies another integer. Unlike the login mode, parse
         * applies no range check to this value.
         */
        private static int mAgeTipsType = -1;
        private static boolean mIsOpenEnvCheck = true;
        private static boolean mIsOpenAdFunction = true;
        /**
         * The only string field with a non-empty default, so loggerPrefix() returns LG_LOGGER
         * unless lg_logger_prefix supplies something else.
         */
        private static String mLoggerPrefix = "LG_LOGGER";

        private static void parse() {
            mChannel = ResourceUtils.getString("lg_app_channel", mChannel);
            mAppName = ResourceUtils.getString("lg_app_name", mAppName);
            // Company name, register address and the two privacy dates feed the query strings that
            // CoreUrls.Privacy assembles on each call.
            mAppCompanyName = ResourceUtils.getString("lg_app_company_name", mAppCompanyName);
            mAppCompanyRegisterAddress = ResourceUtils.getString("lg_app_company_register_address", mAppCompanyRegisterAddress);
            mAppPrivacyUpdateTime = ResourceUtils.getString("lg_privacy_time_update", mAppPrivacyUpdateTime);
            mAppPrivacyValidTime = ResourceUtils.getString("lg_privacy_time_valid", mAppPrivacyValidTime);
            mIsOhayooProduct = ResourceUtils.getBoolean("lg_app_is_ohayoo_product", mIsOhayooProduct);
            // This flag drives LGUris.getCurrentDomain(): when no environment is set, true selects
            // the sandbox host for every URL built after this point.
            mIsDebug = ResourceUtils.getBoolean("lg_debug_switch", mIsDebug);
            mAppLogSchema = ResourceUtils.getString("lg_applog_scheme", mAppLogSchema);
            mIsOpenSplashEffect = ResourceUtils.getBoolean("lg_splash_effect_switch", mIsOpenSplashEffect);
            mAgeTipsType = ResourceUtils.getInteger("lg_age_tips_type", mAgeTipsType);
            mIsOpenAdFunction = ResourceUtils.getBoolean("lg_ad_function_switch", mIsOpenAdFunction);
            mIsOpenEnvCheck = ResourceUtils.getBoolean("lg_env_check_switch", mIsOpenEnvCheck);
            mLoggerPrefix = ResourceUtils.getString("lg_logger_prefix", mLoggerPrefix);
        }


        public static boolean appIsOhayooProduct() {
            return mIsOhayooProduct;
        }

        public static String appName() {
            return mAppName;
        }

        public static String appChannel() {
            return mChannel;
        }

        public static String appCompanyName() {
            return mAppCompanyName;
        }

        public static String appCompanyRegisterAddress() {
            return mAppCompanyRegisterAddress;
        }

        public static String appPrivacyUpdateTime() {
            return mAppPrivacyUpdateTime;
        }

        public static String appPrivacyValidTime() {
            return mAppPrivacyValidTime;
        }

        /**
         * Separate from PushConfig.isDebug(), which comes from its own key, lg_push_debug_switch.
         */
        public static boolean isDebug() {
            return mIsDebug;
        }

        public static String appLogSchema() {
            return mAppLogSchema;
        }

        public static boolean isOpenSplashEffect() {
            return mIsOpenSplashEffect;
        }

        public static int ageTipsType() {
            return mAgeTipsType;
        }

        public static boolean isOpenEnvCheck() {
            return mIsOpenEnvCheck;
        }

        public static boolean isOpenAdFunction() {
            return mIsOpenAdFunction;
        }

        public static String loggerPrefix() {
            return mLoggerPrefix;
        }
    }
}
