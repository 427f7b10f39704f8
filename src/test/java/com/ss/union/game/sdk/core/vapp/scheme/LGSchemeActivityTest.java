/*
 * Checks that the link activity reads a view intent's URI and, only for a complete bind link,
 * starts the bind page with the query values as extras. In every case it finishes itself. `open`
 * builds the activity from an `ACTION_VIEW` intent. `answer` runs the bind page from the forwarded
 * intent, clicks one button and returns its shadow for the result checks.
 */
package com.ss.union.game.sdk.core.vapp.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.ss.union.game.sdk.core.vapp.VBindAccountActivity;

import org.cocos2dx.javascript.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LGSchemeActivityTest {

    /**
     * Package-private so the uninitialised test can reuse it. A null link gives an intent with no
     * data URI.
     */
    static LGSchemeActivity open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, link == null ? null : Uri.parse(link));
        return Robolectric.buildActivity(LGSchemeActivity.class, intent).setup().get();
    }

    /**
     * Each call builds a fresh bind page, so one forwarded intent can be answered twice on its
     * own. The message must name the nickname taken from the link.
     */
    private static ShadowActivity answer(Intent bindPage, int button) {
        VBindAccountActivity page = Robolectric.buildActivity(VBindAccountActivity.class, bindPage).setup().get();
        assertEquals("Bind this game to the account N?", ((TextView) page.findViewById(R.id.lg_v_bind_account_message)).getText().toString());
        page.findViewById(button).performClick();
        assertTrue(page.isFinishing());
        return shadowOf(page);
    }

    @Test
    public void bindLinkOpensTheBindPageWhichEndsWithTheAnswer() {
        // The query carries the token, the nickname and the return flag, all three of which must
        // reach the bind page.
        LGSchemeActivity scheme = open("lgdemo://vplatform/bind?v_bind_token=T&v_nick_name=N&v_return=true");
        assertTrue(scheme.isFinishing());
        Intent bindPage = shadowOf(scheme).getNextStartedActivity();
        assertEquals(VBindAccountActivity.class.getName(), bindPage.getComponent().getClassName());
        assertEquals("T", bindPage.getStringExtra("v_bind_token"));
        assertTrue(bindPage.getBooleanExtra("v_return", false));

        ShadowActivity bound = answer(bindPage, R.id.lg_v_bind_account_bind);
        assertEquals(Activity.RESULT_OK, bound.getResultCode());
        assertEquals(VBindAccountActivity.STATUS_BIND, bound.getResultIntent().getIntExtra("status", -1));
        // A cancel also returns a status, plus a message.
        ShadowActivity cancelled = answer(bindPage, R.id.lg_v_bind_account_cancel);
        assertEquals(VBindAccountActivity.STATUS_CANCEL, cancelled.getResultIntent().getIntExtra("status", -1));
        assertEquals("bind cancelled", cancelled.getResultIntent().getStringExtra("msg"));
    }

    @Test
    public void incompleteOrMissingLinksOpenNothing() {
        // The cases are a missing token, a missing nickname, a different path and no URI at all.
        // Each must finish without starting another activity.
        for (String link : new String[]{"lgdemo://vplatform/bind?v_nick_name=N", "lgdemo://vplatform/bind?v_bind_token=T",
                "lgdemo://vplatform/unbind?v_bind_token=T&v_nick_name=N", null}) {
            LGSchemeActivity scheme = open(link);
            assertTrue(scheme.isFinishing());
            // The link is the assertion message, so a failure names its case; the null case prints
            // "null".
            assertNull(link, shadowOf(scheme).getNextStartedActivity());
        }
    }
}
