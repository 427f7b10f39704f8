package com.ss.union.game.sdk.core.base.constant;

public class SDKVersion {
    /**
     * Version strings for bundled components. Changing one here does not change the component
     * actually linked.
     */
    public static final String SDK_VERSION_BD_TURNING = "1.1.1-alpha.0";
    public static final String SDK_VERSION_APPLOG = "5.5.6";
    public static final String SDK_VERSION_PUSH = "3.2.0-honor";
    public static final String SDK_VERSION_MSM_MDID = "1.0.13";
    public final static String SDK_VERSION_AD_PANGOLIN = "3.8.1.6";
    public final static String SDK_VERSION_AD_MEDIATION = "2902";
    // 抖音登录
    public final static String SDK_VERSION_TIKTOK_LOGIN = "0.0.1.3";
    // 一键登录
    public final static String SDK_VERSION_ONE_KEY_LOGIN = "0.0.1.4";

    // 接入游戏保护
    public final static String SDK_VERSION_GAME_PROTECT = "1.0.6";
    // 接入游戏违禁词
    public final static String SDK_VERSION_GAME_PROTECT_WORDS = "0.0.7";

    // 性能监测库
    public final static String SDK_VERSION_APM = "1.3.7";
    // SDK 版本名
    public final static String LG_SDK_VERSION_NAME = "2.0.4.1";
    // SDK 版本码
    public final static int LG_SDK_VERSION_CODE = 2041;
    // SDK 版本类型
    public final static String LG_SDK_TYPE_U_SDK = "lg_sdk";
}
