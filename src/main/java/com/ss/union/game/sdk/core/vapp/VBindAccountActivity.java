package com.ss.union.game.sdk.core.vapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ss.union.game.sdk.common.util.ResourceUtils;

/**
 * Asks the player to bind the game to the account a deep link names. The answer ends the page,
 * its result carrying "status" and "msg"; binding itself is up to whoever receives the result.
 */
public class VBindAccountActivity extends Activity {
    /**
     * These are the values put under "status" in the result.
     */
    public static final int STATUS_BIND = 0;
    public static final int STATUS_CANCEL = 1;

    private static final String KEY_BIND_TOKEN = "v_bind_token";
    private static final String KEY_NICK_NAME = "v_nick_name";
    private static final String KEY_RETURN = "v_return";

    /**
     * @param returnToCaller go back to the app that opened the link once answered
     * @param forwardResult  the result goes to whoever started the calling activity
     */
    public static void start(Context context, String bindToken, String nickName, boolean returnToCaller, boolean forwardResult) {
        // The extras are read back in onCreate and in answer.
        Intent intent = new Intent(context, VBindAccountActivity.class)
                .putExtra(KEY_BIND_TOKEN, bindToken)
                .putExtra(KEY_NICK_NAME, nickName)
                .putExtra(KEY_RETURN, returnToCaller);
        if (forwardResult) {
            // With this flag the answer goes to whoever started the calling activity, not to the
            // caller itself.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }
        if (!(context instanceof Activity)) {
            // A context that is not an activity has no task to start into, so NEW_TASK is
            // required.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.getLayoutIdByName("lg_activity_v_bind_account"));
        TextView message = findViewById(ResourceUtils.getIdByName("lg_v_bind_account_message"));
        // The string resource needs a placeholder for the nickname, such as %s. A missing nickname
        // prints as "null".
        message.setText(String.format(ResourceUtils.getString("lg_v_bind_account_message"), getIntent().getStringExtra(KEY_NICK_NAME)));
        findViewById(ResourceUtils.getIdByName("lg_v_bind_account_bind")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(STATUS_BIND, "bind confirmed");
            }
        });
        findViewById(ResourceUtils.getIdByName("lg_v_bind_account_cancel")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(STATUS_CANCEL, "bind cancelled");
            }
        });
    }

    private void answer(int status, String msg) {
        Intent result = new Intent();
        result.putExtra("status", status);
        result.putExtra("msg", msg);
        // The result is always RESULT_OK; the player's choice is in "status".
        setResult(RESULT_OK, result);
        if (getIntent().getBooleanExtra(KEY_RETURN, false)) {
            // Moves the whole task to the back so the app that opened the link comes forward.
            // finish still ends this page.
            moveTaskToBack(true);
        }
        finish();
    }
}
