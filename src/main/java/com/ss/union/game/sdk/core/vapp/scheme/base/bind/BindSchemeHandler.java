/*
 * Matches links whose authority is "vplatform" and whose path is "/bind". It reads the bind token,
 * nickname and return flag from the query string and opens VBindAccountActivity with them.
 */
package com.ss.union.game.sdk.core.vapp.scheme.base.bind;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ss.union.game.sdk.core.vapp.VBindAccountActivity;
import com.ss.union.game.sdk.core.vapp.scheme.SchemeLogger;
import com.ss.union.game.sdk.core.vapp.scheme.base.BaseSchemeHandler;

public class BindSchemeHandler extends BaseSchemeHandler {

    public BindSchemeHandler(Intent intent) {
        super(intent);
    }

    private static final String VPLATFORM_HOST = "vplatform";

    private static final String BIND_PATH = "/bind";

    private static final String BIND_TOKEN_KEY = "v_bind_token";
    private static final String NICK_NAME_KEY = "v_nick_name";
    private static final String RETURN_KEY = "v_return";

    @Override
    public boolean matches(Context context) {
        // TextUtils.equals accepts null, so a link with no data never matches, and handle can then
        // rely on a non-null uri.
        return TextUtils.equals(authority, VPLATFORM_HOST) && TextUtils.equals(path, BIND_PATH);
    }

    @Override
    public void handle(Context context) {
        String bindToken = uri.getQueryParameter(BIND_TOKEN_KEY);
        String nickName = uri.getQueryParameter(NICK_NAME_KEY);
        String rtn = uri.getQueryParameter(RETURN_KEY);
        // A link without a token or a nickname is ignored and logs nothing.
        if (TextUtils.isEmpty(bindToken) || TextUtils.isEmpty(nickName)) {
            return;
        }
        // Boolean.parseBoolean is true only for "true" in any letter case, so a value such as "1"
        // also becomes false.
        if (TextUtils.isEmpty(rtn)) {
            rtn = String.valueOf(false);
        }
        try {
            VBindAccountActivity.start(context, bindToken, nickName, Boolean.parseBoolean(rtn), true);
        } catch (Exception e) {
            SchemeLogger.error("start VBindAccountActivity fail: " + e.getMessage());
        }
    }

}
