/*
 * Drives the automatic detection screens under Robolectric over a plain activity that starts in
 * landscape. Each test opens a screen through its static entry point, lets the main looper run,
 * then reads and taps views of the latest dialog. The helpers `dialog`, `tap` and `text` all go
 * through `settle`, so posted work and anti-shake windows have passed before each assertion. The
 * tests cover the portrait switch and its restore, offline retry, moving between the params list
 * and a param detail, and dropping a fast second tap.
 */
package com.ss.union.game.sdk.core.base.debug.automatic_detection.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ss.union.game.sdk.common.util.AntiShakeClickListener;

import org.cocos2dx.javascript.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AutomaticDetectionTest {
    /**
     * Activity the screens open over; its requested orientation is what the report page changes
     * and later restores.
     */
    private Activity game;

    @Before
    public void openGame() {
        // `setup()` moves the activity through create, start and resume, so it is current when a
        // screen's static entry point runs.
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // Starting in landscape lets the report test see the switch to portrait and the return to
        // landscape.
        game.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Runs what is due, past the anti-shake interval of the taps before. */
    private static void settle() {
        // Advancing the main looper clock also runs tasks posted with delays of up to one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Settles first, since a screen's dialog may only appear after posted work runs.
     * `getLatestDialog` returns the newest dialog, so a screen opened later replaces an earlier
     * one as the result.
     */
    private static Dialog dialog() {
        settle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Settling after the click lets its effects finish and the anti-shake window pass, so the next
     * tap is not dropped.
     */
    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        settle();
    }

    /**
     * The cast assumes the view is a `TextView`; an unknown id gives a `NullPointerException`.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * While the report is up, the orientation must be portrait, the list shows its rows, the title
     * carries the detection id, the right header button shows and the loading view is gone. Back
     * must close the dialog and bring landscape back.
     */
    @Test
    public void reportPageShowsTheReportInPortraitAndBackRestoresTheOrientation() {
        LGAutomaticDetectionDetailFragment.showDetail();
        Dialog dialog = dialog();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.getRequestedOrientation());
        ListView list = dialog.findViewById(R.id.lg_automatic_detection_detail_list_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(8, list.getAdapter().getCount());
        // Thirty-six characters of hex digits and hyphens is the length of a UUID in its usual
        // text form.
        assertTrue(text(dialog, R.id.lg_common_header_view_tv_title).matches("Detection ID: [0-9a-f-]{36}"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lg_common_header_view_right_text_btn).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.lg_automatic_detection_detail_list_loading).getVisibility());

        tap(dialog, R.id.lg_common_header_view_iv_back);
        assertFalse(dialog.isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());
    }

    @Test
    public void offlineShowsNoNetworkAndRetryLoadsOnceOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be brought back later in the test.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network is what the screen treats as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LGAutomaticDetectionDetailFragment.showDetail();
        Dialog dialog = dialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lg_automatic_detection_detail_list_no_network).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.lg_automatic_detection_detail_list_view).getVisibility());

        // A retry while still offline must raise the toast and leave the no-network view in place.
        tap(dialog, R.id.lg_dark_common_no_network_retry);
        assertEquals("Network unavailable, please check the connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lg_automatic_detection_detail_list_no_network).getVisibility());

        // With the network restored, the next retry must show the list and hide the no-network
        // view.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        tap(dialog, R.id.lg_dark_common_no_network_retry);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lg_automatic_detection_detail_list_view).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.lg_automatic_detection_detail_list_no_network).getVisibility());
    }

    /**
     * The right header button turns the same dialog into the SDK params list. Row 0 opens a detail
     * with the key as title and the value as description. Back removes the detail and leaves the
     * dialog open on the list.
     */
    @Test
    public void paramsListOpensAParamDetailAndBackReturnsToTheList() {
        LGAutomaticDetectionDetailFragment.showDetail();
        Dialog dialog = dialog();
        tap(dialog, R.id.lg_common_header_view_right_text_btn);

        ListView params = dialog.findViewById(R.id.lg_automatic_detection_params_list_view);
        assertEquals("SDK params", text(dialog, R.id.lg_common_header_view_tv_title));
        // Passing a null convert view builds a fresh row. `performClick` on it reaches only a
        // listener set on the row view itself, not an item listener on the list.
        params.getAdapter().getView(0, null, params).performClick();
        // Settled by hand because the row is clicked directly rather than through `tap`.
        settle();
        assertEquals("lg_app_name", text(dialog, R.id.lg_common_header_view_tv_title));
        assertEquals("Demo Game", text(dialog, R.id.lg_detection_parameter_detail_tv_params_description));

        tap(dialog, R.id.lg_common_header_view_iv_back);
        // Null means the detail layout is no longer in the dialog's view tree.
        assertNull(dialog.findViewById(R.id.lg_detection_parameter_detail_tv_params_description));
        assertEquals("SDK params", text(dialog, R.id.lg_common_header_view_tv_title));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void paramsListAndParamDetailOpenOnTheirOwn() {
        LGAutomaticDetectionSdkParamsListFragment.showParamsList();
        ListView params = dialog().findViewById(R.id.lg_automatic_detection_params_list_view);
        assertEquals(8, params.getAdapter().getCount());

        // The detail shows the given value verbatim as its description, whatever the key.
        LGAutomaticDetectionSdkParamsDetailFragment.showParamDetail("lg_applog_scheme", "missing");
        // `dialog()` now returns the detail, the newest dialog, not the list.
        Dialog detail = dialog();
        assertEquals("lg_applog_scheme", text(detail, R.id.lg_common_header_view_tv_title));
        assertEquals("missing", text(detail, R.id.lg_detection_parameter_detail_tv_params_description));
    }

    @Test
    public void aSecondTapTooSoonIsDropped() {
        // A one-element array lets the anonymous listener change the count from inside.
        final int[] taps = {0};
        View button = new View(game);
        button.setOnClickListener(new AntiShakeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taps[0]++;
            }
        }));
        button.performClick();
        // The second click comes at the same clock time as the first, so the listener drops it.
        button.performClick();
        assertEquals(1, taps[0]);
        // Once a second has passed, the interval is over and the third click counts.
        settle();
        button.performClick();
        assertEquals(2, taps[0]);
    }
}
