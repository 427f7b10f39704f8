/*
 * Checks what the demo's `Application` does at start under Robolectric. It must be the app class,
 * report SDK init success and log that at error level under two tags, and load `ConfigManager`
 * values from resources, with defaults kept for settings it does not ship. The second test checks
 * that request URLs are built from the configured host, with the privacy pages sharing one query
 * made from the configured game details.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;


import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.base.config.ConfigManager;
import com.ss.union.game.sdk.core.base.constant.CoreUrls;
import com.ss.union.game.sdk.core.base.constant.LGUris;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DemoApplicationTest {

    /**
     * Scans `ShadowLog` entries for the tag and is true only for an `ERROR`-level entry whose
     * message matches exactly; other levels do not count.
     */
    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.type == Log.ERROR && item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void appStartInitialisesTheSdkFromResources() {
        // Robolectric creates the application class named in the manifest before the test, so this
        // checks which class that is.
        assertTrue(RuntimeEnvironment.getApplication() instanceof DemoApplication);
        assertTrue(LGSDKCore.isSdkInitSuccess());
        assertTrue(logged("test", "sdk init success"));
        // The same message must also appear under the application's own tag.
        assertTrue(logged(DemoApplication.TAG, "sdk init success"));

        assertEquals("Demo Game", ConfigManager.AppConfig.appName());
        assertEquals("demo", ConfigManager.AppConfig.appChannel());
        assertTrue(ConfigManager.AppConfig.isDebug());
        assertTrue(ConfigManager.LoginConfig.isSilentLogin());
        assertFalse(ConfigManager.LoginConfig.isDialogLogin());
        // Settings the demo does not ship keep their defaults.
        assertEquals(-1, ConfigManager.AppConfig.ageTipsType());
        assertTrue(ConfigManager.AppConfig.isOpenEnvCheck());
        assertEquals("LG_LOGGER", ConfigManager.AppConfig.loggerPrefix());
        assertEquals("", ConfigManager.PayConfig.getPayKey());
    }

    @Test
    public void requestUrlsFollowTheConfig() {
        // A path is appended to the configured host.
        assertEquals("https://sandbox.gamesdk.example/game_sdk/config", LGUris.path("/game_sdk/config"));
        // The query values appear unencoded, spaces included. The three privacy URLs differ only
        // in their path.
        String query = "?game=Demo Game&company=Demo Studio&update_date=2026-01-01&valid_date=2026-01-15&register_address=Shanghai";
        assertEquals("https://sandbox.gamesdk.example/game_sdk/fe/clauseNew" + query, CoreUrls.Privacy.getPrivacyPolicy());
        assertEquals("https://sandbox.gamesdk.example/game_sdk/fe/dealNew" + query, CoreUrls.Privacy.getUserAgreementUrl());
        assertEquals("https://sandbox.gamesdk.example/game_sdk/fe/identify" + query, CoreUrls.Privacy.getIdentifyProtocoUrl());
    }
}
