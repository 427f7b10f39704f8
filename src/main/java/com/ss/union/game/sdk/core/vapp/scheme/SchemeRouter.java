/*
 * Wraps one deep-link intent and the handlers built from it; the list order sets priority, so the
 * first match wins.
 */
package com.ss.union.game.sdk.core.vapp.scheme;

import android.content.Context;
import android.content.Intent;

import com.ss.union.game.sdk.core.vapp.scheme.base.SchemeHandler;
import com.ss.union.game.sdk.core.vapp.scheme.base.bind.BindSchemeHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes a deep link to the first of its scheme handlers that matches it.
 */
public class SchemeRouter {
    private final Intent intent;
    private final List<SchemeHandler> handlers = new ArrayList<>();

    public SchemeRouter(Intent intent) {
        this.intent = intent;
        // Every handler gets the same intent, and handlers earlier in the list win ties.
        handlers.add(new BindSchemeHandler(intent));
    }

    public boolean isValid(Context context) {
        // A link without data is never valid, whatever the handlers say.
        if (intent.getData() == null) {
            return false;
        }
        for (SchemeHandler handler : handlers) {
            // Validity needs every handler to accept, unlike matching, which needs only one.
            if (!handler.isValid(context)) {
                return false;
            }
        }
        return true;
    }

    public boolean canHandle(Context context) {
        return matching(context) != null;
    }

    public void handle(Context context) {
        SchemeHandler handler = matching(context);
        if (handler == null) {
            // A missing match is logged, not thrown, so callers who need to know should ask
            // canHandle first.
            SchemeLogger.info("no handler for " + intent.getData());
        } else {
            handler.handle(context);
        }
    }

    private SchemeHandler matching(Context context) {
        for (SchemeHandler handler : handlers) {
            if (handler.matches(context)) {
                return handler;
            }
        }
        return null;
    }
}
