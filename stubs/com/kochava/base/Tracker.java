// Stand-in for Kochava's Tracker, which no registry serves: only the member the app calls.
// The device id is made once, on first request, and kept for the life of the process.
package com.kochava.base;

import java.util.UUID;

public final class Tracker {

    private static String deviceId;

    private Tracker() {
    }

    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            deviceId = "KA" + UUID.randomUUID().toString().replace("-", "");
        }
        return deviceId;
    }
}
