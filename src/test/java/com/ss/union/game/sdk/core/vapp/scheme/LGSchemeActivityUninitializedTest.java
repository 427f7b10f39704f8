/*
 * Runs with a plain `Application` through `@Config`, so the SDK is never started before the link
 * activity opens. A bind link must then finish the activity with `RESULT_OK`, an error status and
 * a fixed message in the result, rather than opening the bind page. A link with another path only
 * has to close the page.
 */
package com.ss.union.game.sdk.core.vapp.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A game whose Application does not start the SDK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LGSchemeActivityUninitializedTest {

    @Test
    public void aLinkBeforeTheSdkStartsEndsWithTheErrorStatus() {
        // This link has no return flag, yet an error result is still set.
        LGSchemeActivity scheme = LGSchemeActivityTest.open("lgdemo://vplatform/bind?v_bind_token=T&v_nick_name=N");
        assertTrue(scheme.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scheme).getResultCode());
        Intent result = shadowOf(scheme).getResultIntent();
        assertEquals(LGSchemeActivity.STATUS_ERROR, result.getIntExtra("status", 0));
        assertEquals("游戏没有正常初始化，拉起失败，请打开游戏后重试", result.getStringExtra("msg"));
    }

    @Test
    public void anUnknownLinkBeforeTheSdkStartsClosesThePage() {
        // Only finishing is checked; no result is asserted for this path.
        assertTrue(LGSchemeActivityTest.open("lgdemo://vplatform/unbind?v_bind_token=T").isFinishing());
    }
}
