package com.ss.union.game.sdk.core.base.constant;

import com.ss.union.game.sdk.core.base.config.ConfigManager;

/**
 * U SDK 网络请求接口地址。
 */
public final class LGUris {
    // 预发环境
    public final static String API_HOST_PREVIEW_OHAYOO = "preview.gamesdk.example";
    // boe环境
    private final static String boeHost = "boe.gamesdk.example";
    // 沙盒环境
    private final static String sandboxHost = "sandbox.gamesdk.example";
    // 线上环境
    private final static String productionDomain = "gamesdk.example";

    // 未指定环境时，根据 debug 决定为沙盒或者线上环境
    private enum UrlEnvironment {
        ONLINE, PREVIEW_ONLINE, BOE, SEND_BOX
    }

    // 默认未指定环境
    private static UrlEnvironment currentEnvironment = null;

    // https 前缀
    private final static String httpsPrefix = "https://" ;
    private final static String httpPrefix = "http://";

    // 根据路径拼接完整地址
    public static String path(String fragment) {
        return httpsPrefix + getCurrentDomain() + fragment;
    }

    // 获取线上环境地址
    public static String onlineHost() {
        // Always gives the production host with no path, whatever the debug switch or environment.
        return httpsPrefix + productionDomain;
    }

    // 获取当前环境域名
    public static String getCurrentDomain() {
        if (currentEnvironment == null) {
            // The debug flag is read on every call, so the result changes once ConfigManager.init
            // has loaded lg_debug_switch.
            return ConfigManager.AppConfig.isDebug() ? sandboxHost : productionDomain;
        } else {
            switch (currentEnvironment) {
                case SEND_BOX:
                    return sandboxHost;
                case BOE:
                    return boeHost;
                case PREVIEW_ONLINE:
                    return API_HOST_PREVIEW_OHAYOO;
                case ONLINE:
                // default shares the ONLINE branch, so any enum value without its own case also
                // maps to the production host.
                default:
                    return productionDomain;
            }
        }
    }
}
