/*
 * Tests the analytics jobs. WebSession.sendEvent is shadowed so that each event's parameters land
 * in a static list, and setUp resets the shared SdkSettings singleton and the static counters
 * before each test. Most tests start SplashActivity and advance the main looper's clock; others
 * call the app's callbacks directly with built inputs (a broadcast, a fake Install Referrer
 * client, app link data, JSON). Results are read back from SdkSettings and from the captured
 * events.
 */
package best.frankensteins297trick.gnom.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.util.ArrayMap;

import best.frankensteins297trick.gnom.SplashActivity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.facebook.applinks.AppLinkData;
import com.kochava.base.Tracker;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The trackers' jobs from the app's start (no configuration address: the session ends, the
 * trackers go on). Event names and keys are hidden, so the events are read where they reach
 * WebSession.sendEvent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"best.frankensteins297trick.gnom.analytics", "com.kochava.base"},
        shadows = TrackersTest.ShadowWebSession.class)
public class TrackersTest {

    /** Keeps each event that reaches WebSession.sendEvent. */
    @Implements(value = WebSession.class, isInAndroidSdk = false)
    public static class ShadowWebSession {
        /**
         * This is static because Robolectric makes a shadow per WebSession, so events from any
         * session collect here. The shadow applies only because its package is listed in
         * instrumentedPackages.
         */
        static final List<ArrayMap<String, String>> sent = new ArrayList<>();

        /**
         * This replaces sendEvent outright, so nothing is really sent. The event name is dropped,
         * which is why the tests compare parameter values only.
         */
        @Implementation
        protected void sendEvent(String name, ArrayMap<String, String> params) {
            sent.add(params);
        }
    }

    /** Kochava before it knows the device id. */
    @Implements(value = Tracker.class, isInAndroidSdk = false)
    public static class ShadowUnreadyTracker {
        /**
         * An empty id makes Kochava look as if it has no id yet, so the app keeps polling; only
         * kochavaPollStopsAfterFiveTries uses this shadow.
         */
        @Implementation
        protected static String getDeviceId() {
            return "";
        }
    }

    /** The Install Referrer service, answering with one referrer. */
    static final class FakeReferrerClient extends InstallReferrerClient {
        /**
         * Set by endConnection, after which isReady reports false; the test reads it to check that
         * the listener closes the connection.
         */
        boolean ended;

        @Override
        public boolean isReady() {
            return !ended;
        }

        @Override
        public void startConnection(InstallReferrerStateListener listener) {
            // Answers at once on the caller's thread, so the listener has done all its work when
            // startConnection returns.
            listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK);
        }

        @Override
        public void endConnection() {
            ended = true;
        }

        @Override
        public ReferrerDetails getInstallReferrer() {
            // Every call gives the same referrer and timestamps, so a second connection offers the
            // already stored referrer again.
            Bundle details = new Bundle();
            details.putString("install_referrer", "utm_source=api");
            details.putLong("referrer_click_timestamp_seconds", 100L);
            details.putLong("install_begin_timestamp_seconds", 200L);
            return new ReferrerDetails(details);
        }
    }

    // The same instance the app writes into, so its fields show the app's work directly.
    private final SdkSettings settings = IdentityStore.getInstance().getSettings();

    @Before
    public void setUp() {
        ShadowWebSession.sent.clear();
        // The singleton and the static counters keep their values from one test to the next, so
        // every field the tests read is reset here.
        settings.installReferrer = settings.receivedReferrer = settings.deviceId = null;
        settings.sendDeviceIdEnabled = false;
        settings.appToken = settings.referrerUrl = null;
        settings.tagSendCount = settings.installCount = 0;
        EventSender.retryCount = 0;
        Bootstrap.pollCount = 0;
    }

    private static void start() {
        Robolectric.buildActivity(SplashActivity.class).setup();
    }

    private static void runFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void referrersFromBroadcastAndApiReachSettingsAndEventsOnce() {
        start();
        // Drops events from the start itself, so index 0 below is the broadcast's event.
        ShadowWebSession.sent.clear();
        Intent broadcast = new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(IdentityStore.decode(""), "utm_source=broadcast");
        RuntimeEnvironment.getApplication().sendBroadcast(broadcast);
        // Delivers the broadcast sent to the app's own package, running the receiver before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("utm_source=broadcast", settings.receivedReferrer);
        assertEquals(Collections.singletonList("utm_source=broadcast"),
                new ArrayList<>(ShadowWebSession.sent.get(0).values()));

        FakeReferrerClient client = new FakeReferrerClient();
        // Because the fake connects synchronously, the listener has read, stored and ended by the
        // next line.
        client.startConnection(new ReferrerSetupListener(client));
        assertEquals("utm_source=api", settings.installReferrer);
        assertTrue(client.ended);
        // its three hidden keys are one empty key, which keeps the last value put
        assertEquals(2, ShadowWebSession.sent.size());

        // A second connection with the same referrer keeps the count at two, so the API referrer
        // is reported once.
        client.startConnection(new ReferrerSetupListener(client));
        assertEquals(2, ShadowWebSession.sent.size());
    }

    @Test
    public void kochavaIdIsStoredAndSentOnlyWhenEnabled() {
        start();
        // Two seconds of looper time let the app read Kochava's id; with sending disabled it is
        // stored, but no event goes out.
        runFor(2);
        assertEquals(Tracker.getDeviceId(), settings.deviceId);
        assertTrue(ShadowWebSession.sent.isEmpty());

        // With the stored id cleared and sending enabled, a message to EventSender's handler makes
        // it fetch and send the id rather than wait for the poll.
        settings.deviceId = null;
        settings.sendDeviceIdEnabled = true;
        EventSender.handler.sendEmptyMessage(0);
        runFor(1);
        assertEquals(Collections.singletonList(Tracker.getDeviceId()),
                new ArrayList<>(ShadowWebSession.sent.get(0).values()));

        // The callback is called directly with an id; it stores the id in advertisingId and sends
        // it as the second event.
        new DeviceIdCallback().onLoaded("yandex-id");
        assertEquals("yandex-id", settings.advertisingId);
        assertTrue(ShadowWebSession.sent.get(1).containsValue("yandex-id"));
    }

    @Test
    @Config(shadows = ShadowUnreadyTracker.class)
    public void kochavaPollStopsAfterFiveTries() {
        start();
        // After ten seconds of looper time the count must be exactly five, which shows the poll
        // stops by itself rather than retrying as time passes.
        runFor(10);
        assertEquals(5, EventSender.retryCount);
    }

    @Test
    public void deferredDeepLinksFillTheSettings() {
        Bundle appLink = new Bundle();
        appLink.putString("target_url", "https://example.test/deal");
        // Builds AppLinkData as the Facebook SDK reads it from an intent, with target_url inside
        // the al_applink_data bundle.
        AppLinkData data = AppLinkData.createFromAlApplinkData(new Intent().putExtra("al_applink_data", appLink));
        // With null as its constructor argument, the callback copies the target into settings and
        // raises installCount from the 0 set in setUp to 1.
        new DeferredLinkCallback(null).onDeferredAppLinkDataFetched(data);
        assertEquals("https://example.test/deal", settings.appLinkTarget);
        assertEquals(1, settings.installCount);

        // The parameter map is stored as its JSON text.
        new DeeplinkCallback().onParametersLoaded(Collections.singletonMap("campaign", "winter"));
        assertEquals("{\"campaign\":\"winter\"}", settings.deferredDeeplink);
    }

    @Test
    public void oneSignalTagIsSentAtMostThreeTimesAndPollingStopsAfterSix() {
        // With a referrer set before start, the app has a tag to send. Ten seconds later both
        // limits must hold: three sends and six polls.
        settings.referrerUrl = "utm_source=tag";
        start();
        runFor(10);
        assertEquals(3, settings.tagSendCount);
        assertEquals(6, Bootstrap.pollCount);
    }

    @Test
    public void externalIdCallbackStoresTheFlagFromItsJson() throws Exception {
        settings.externalIdUpdated = false;
        // An empty object leaves the flag false. It is set only from a nested object stored under
        // the key from TrackingHelper.decodeString, holding true under that same key.
        new ExternalIdCallback(null).onComplete(new JSONObject());
        assertFalse(settings.externalIdUpdated);
        String key = TrackingHelper.decodeString("");
        new ExternalIdCallback(null).onComplete(new JSONObject().put(key, new JSONObject().put(key, true)));
        assertTrue(settings.externalIdUpdated);
    }

    @Test
    public void storageIsMeasuredOnTheUserDataPartition() {
        // The root partition gets different numbers, so a result read from it would fail. The data
        // partition has 1000 blocks in all, 500 free and 400 available; the expected totals are
        // 1000 and 400 times BLOCK_SIZE, not the free 500.
        ShadowStatFs.registerStats(Environment.getRootDirectory(), 300, 0, 0);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 500, 400);
        assertEquals(1000L * ShadowStatFs.BLOCK_SIZE, DeviceInfoUtils.getTotalStorageBytes());
        assertEquals(400L * ShadowStatFs.BLOCK_SIZE, DeviceInfoUtils.getAvailableStorageBytes());
    }
}
