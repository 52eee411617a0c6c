/*
 * Receives the device identifier from AppMetrica's asynchronous lookup and stores it in the shared
 * IdentityStore settings. When those settings allow it, it also forwards the identifier in an
 * event through the current WebSession. Errors from the lookup are ignored.
 */
package best.frankensteins297trick.gnom.analytics;

import android.util.ArrayMap;

import com.yandex.metrica.AppMetricaDeviceIDListener;

final class DeviceIdCallback
        implements AppMetricaDeviceIDListener {
    @Override
    public void onLoaded(String deviceId) {
        Analytics.getCount();
        Analytics.getPrefix();
        IdentityStore.getInstance().getSettings().advertisingId = deviceId;
        Analytics.getChannel();
        // The identifier is stored before this check, so the settings keep it even when sending is
        // disabled.
        if (IdentityStore.getInstance().getSettings().sendDeviceIdEnabled) {
            ArrayMap<String, String> params = new ArrayMap<>();
            Analytics.getBuildStamp();
            // The map holds exactly one entry, the identifier under a single key.
            params.put(TrackingHelper.decodeString(""), deviceId);
            Analytics.logNotice();
            WebSession.getCurrent().sendEvent(DeviceInfoUtils.decode(""), params);
        }
    }

    @Override
    public void onError(AppMetricaDeviceIDListener.Reason reason) {
    }
}
