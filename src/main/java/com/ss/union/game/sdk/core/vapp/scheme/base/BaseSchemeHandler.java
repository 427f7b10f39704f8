/*
 * Parses the intent's data URI once into host, authority and path for subclasses to match on. All
 * three stay null when the intent has no data.
 */
package com.ss.union.game.sdk.core.vapp.scheme.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public abstract class BaseSchemeHandler implements SchemeHandler {
    protected String host;
    protected String authority;
    protected String path;
    protected Intent intent;
    protected Uri uri;

    /**
     * The intent must not be null, because getData is called on it directly.
     */
    public BaseSchemeHandler(Intent intent) {
        this.intent = intent;
        this.uri = intent.getData();
        if (uri != null) {
            this.host = uri.getHost();
            this.authority = uri.getAuthority();
            this.path = uri.getPath();
        }
    }

    /**
     * By default every intent is accepted, so subclasses override this to reject one.
     */
    @Override
    public boolean isValid(Context context) {
        return true;
    }
}
