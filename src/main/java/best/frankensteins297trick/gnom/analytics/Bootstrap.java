package best.frankensteins297trick.gnom.analytics;

import android.os.Handler;

/**
 * Holds the OneSignal poll (PollHandler) and its count of rounds.
 */
final class Bootstrap {

    static Handler pollHandler;
    static int pollCount;

    private Bootstrap() {
    }

    static void getCodeB() {
    }

    static void getFixedDate() {
    }

    static void getFloatA() {
    }

    static void getFloatD() {
    }

    static void getTagA() {
    }

    static void getTagE() {
    }

    static void getTimeOffsetB() {
    }

    static void getTimeOffsetC() {
    }

    static void getTimeOffsetH() {
    }

    static void logPhaseFour() {
    }

    static void logPhaseOne() {
    }
}
