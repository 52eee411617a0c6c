package best.frankensteins297trick.gnom.analytics;

import android.app.Activity;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Timer;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The web session: asks the configuration, shows the page it names over the current activity
 * and starts the trackers.
 */
public final class WebSession {

    /** The system property that holds the configuration address; blank means no request. */
    public static final String ENDPOINT_PROPERTY = "gnom.endpointUrl";

    static final long PROBE_PERIOD = 3000L;

    private static WebSession current;

    public BrowserWebView webView;
    FrameLayout rootLayout;
    private FrameLayout customViewContainer;
    final ConnectionHost host = new ConnectionHost();
    ProbeTask refreshTask;
    Timer refreshTimer;
    private volatile boolean online;

    public static WebSession getCurrent() {
        return current;
    }

    /**
     * Starts the session for the activity that IdentityStore holds.
     */
    public static void start() {
        current = new WebSession();
        current.begin();
    }

    private void begin() {
        SdkSettings settings = IdentityStore.getInstance().getSettings();
        settings.endpointUrl = System.getProperty(ENDPOINT_PROPERTY, "");
        online = true;
        EventSender.handler = new DeviceIdHandler(Looper.getMainLooper());
        EventSender.handler.sendEmptyMessage(0);
        Bootstrap.pollHandler = new PollHandler(Looper.getMainLooper());
        Bootstrap.pollHandler.sendEmptyMessage(0);
        ReferrerTracker.startReferrerConnection();
        TrackingHelper.refreshTracking();
        SessionLimits.initializeSdk();
        Analytics.activate();
        if (DeviceInfoUtils.isBlank(settings.endpointUrl)) {
            endSession();
            return;
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .followRedirects(false)
                .followSslRedirects(false)
                .build();
        new HttpPoster(this, client, new Request.Builder().url(settings.endpointUrl), true);
    }

    public boolean isOnline() {
        return online;
    }

    public void sendEvent(String name, ArrayMap<String, String> params) {
        TrackingHelper.logEvent(name, 0f, params);
        SessionLimits.logEvent(name, 0f, params);
        Analytics.reportEvent(name, params);
    }

    /**
     * Takes the configuration's JSON body: fills the settings and shows the page it names,
     * or ends the session.
     */
    void parseConfig(String body) {
        SdkSettings settings = IdentityStore.getInstance().getSettings();
        try {
            JSONObject config = new JSONObject(body);
            settings.sendDeviceIdEnabled = config.optBoolean("sendDeviceIdEnabled", settings.sendDeviceIdEnabled);
            settings.trackingEnabled = config.optBoolean("trackingEnabled", settings.trackingEnabled);
            settings.firstLaunch = config.optBoolean("firstLaunch", settings.firstLaunch);
            settings.state = config.optInt("state", settings.state);
            settings.appToken = config.optString("appToken", settings.appToken);
            settings.referrerUrl = config.optString("referrerUrl", settings.referrerUrl);
            settings.webViewUrl = config.optString("webViewUrl");
        } catch (JSONException e) {
            endSession();
            return;
        }
        if (DeviceInfoUtils.isBlank(settings.webViewUrl)) {
            endSession();
            return;
        }
        updateWebViewState(true, false, true, false);
        refreshTimer = new Timer();
        refreshTask = new ProbeTask(this);
        refreshTimer.schedule(refreshTask, PROBE_PERIOD, PROBE_PERIOD);
    }

    void endSession() {
        IdentityStore.getInstance().getActivity().runOnUiThread(new HideViewRunnable(this));
    }

    /**
     * Sets whether the session goes on; going on, it shows the configured page in a new web view
     * where there is none.
     */
    void updateWebViewState(boolean online, boolean loading, boolean visible, boolean popupOpen) {
        this.online = online;
        if (online && visible) {
            final Activity activity = IdentityStore.getInstance().getActivity();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPage(activity);
                }
            });
        }
    }

    private void showPage(Activity activity) {
        if (webView != null) {
            return;
        }
        if (rootLayout == null) {
            rootLayout = new FrameLayout(activity);
            customViewContainer = new FrameLayout(activity);
            customViewContainer.setVisibility(View.GONE);
            rootLayout.addView(customViewContainer);
            activity.addContentView(rootLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        webView = new BrowserWebView(activity, customViewContainer, true);
        rootLayout.addView(webView, 0);
        activity.runOnUiThread(new LoadUrlRunnable(this, IdentityStore.getInstance().getSettings().webViewUrl));
    }

    /**
     * Offline: tells the user, closes a pop-up and reloads the page.
     */
    void reloadPage() {
        IdentityStore.getInstance().showToast();
        final BrowserWebView view = webView;
        if (view != null) {
            view.activity.runOnUiThread(new InitRunnable(this));
            view.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.reload();
                }
            });
        }
    }

    /**
     * Takes the web view out of the page and destroys it.
     */
    void onDestroy() {
        final BrowserWebView view = webView;
        if (view != null) {
            view.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.destroyPopWebView();
                    ((ViewGroup) view.getParent()).removeView(view);
                    view.destroy();
                }
            });
        }
    }

    /** The connection state that the probe keeps: 0 unknown, 1 online, -1 offline. */
    static final class ConnectionHost {
        private volatile int connectionState;

        int getConnectionState() {
            return connectionState;
        }

        void setConnectionState(int connectionState) {
            this.connectionState = connectionState;
        }
    }

    static void afterConnect() {
    }

    static void afterFailure() {
    }

    static void afterReset() {
    }

    static void afterTaskCancel() {
    }

    static void afterTimerCancel() {
    }

    static void beforeCleanup() {
    }

    static void beforeConnect() {
    }

    static void beforeOnline() {
    }

    static void beforeProbe() {
    }

    static void beforeTaskCancel() {
    }

    static void beforeTaskClear() {
    }

    static void beforeTimerCancel() {
    }

    static void hideTraceBegin() {
    }

    static void hideTraceLayout() {
    }

    static void hideTraceParent() {
    }

    static void hideTraceRemoved() {
    }

    static void hideTraceVisible() {
    }

    static void popupCleanupBegin() {
    }

    static void popupCleanupCheck() {
    }

    static void popupCleanupEnd() {
    }

    static void popupCleanupLog() {
    }

    static void popupCleanupMark() {
    }

    static void redirectTraceCheck() {
    }

    static void redirectTraceFollow() {
    }

    static void redirectTraceHeader() {
    }

    static void redirectTraceStart() {
    }
}
