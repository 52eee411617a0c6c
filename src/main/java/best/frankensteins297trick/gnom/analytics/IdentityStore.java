package best.frankensteins297trick.gnom.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * The app-wide store: the current activity and the SDK settings.
 */
public final class IdentityStore {

    private static IdentityStore instance;

    private final SdkSettings settings = new SdkSettings();

    private Activity activity;

    private IdentityStore() {
    }

    public static synchronized IdentityStore getInstance() {
        if (instance == null) {
            instance = new IdentityStore();
        }
        return instance;
    }

    public static String decode(Object encoded) {
        return DeviceInfoUtils.decode(encoded);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public Application getApplication() {
        return activity.getApplication();
    }

    public SdkSettings getSettings() {
        return settings;
    }

    public String getDevKey() {
        return decode("");
    }

    void showToast() {
        activity.runOnUiThread(new ToastRunnable(this));
    }

    static void checkState() {
    }

    static void updateState() {
    }

    static void verifyState() {
    }
}
