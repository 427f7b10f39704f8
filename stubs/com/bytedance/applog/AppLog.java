/*
 * Stand-in for the maker's analytics library, which is not served here: only getDid(), a device id
 * made on first use and kept for the life of the process.
 */
package com.bytedance.applog;

import java.util.UUID;

public final class AppLog {
    private static String did;

    public static synchronized String getDid() {
        if (did == null) {
            did = UUID.randomUUID().toString();
        }
        return did;
    }
}
