package best.frankensteins297trick.gnom.analytics;

import android.os.Handler;

/**
 * Holds the device-id poll (DeviceIdHandler) and its count of tries.
 */
final class EventSender {

    static Handler handler;
    static int retryCount;

    private EventSender() {
    }

    static void finishRound() {
    }

    static void flushState() {
    }

    static void markChanged() {
    }

    static void prepareEvent() {
    }

    static void preparePayload() {
    }

    static void refreshState() {
    }

    static void syncState() {
    }
}
