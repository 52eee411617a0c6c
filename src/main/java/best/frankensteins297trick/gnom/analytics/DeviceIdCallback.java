package best.frankensteins297trick.gnom.analytics;

import android.util.ArrayMap;

import com.yandex.metrica.AppMetricaDeviceIDListener;

final class DeviceIdCallback
        implements AppMetricaDeviceIDListener {
    @Override
    public void onLoaded(String deviceId) {
        DeviceIdHelper.getCount();
        DeviceIdHelper.getPrefix();
        IdentityStore.getInstance().getSettings().advertisingId = deviceId;
        DeviceIdHelper.getChannel();
        if (IdentityStore.getInstance().getSettings().sendDeviceIdEnabled) {
            ArrayMap<String, String> params = new ArrayMap<>();
            DeviceIdHelper.getBuildStamp();
            params.put(TrackingHelper.decodeString(""), deviceId);
            DeviceIdHelper.logNotice();
            WebSession.getCurrent().sendEvent(DeviceInfoUtils.xorDecode(""), params);
        }
    }

    @Override
    public void onError(AppMetricaDeviceIDListener.Reason reason) {
    }
}
