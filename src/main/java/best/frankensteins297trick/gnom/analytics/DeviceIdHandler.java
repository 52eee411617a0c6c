/*
 * Each message reads the Kochava device id and, when it differs from the id in IdentityStore
 * settings, stores it and, if sendDeviceIdEnabled is set, sends it as a one-entry event through
 * the current WebSession. Polling repeats every 250 ms through EventSender.handler while the
 * stored id stays blank.
 */
package best.frankensteins297trick.gnom.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.ArrayMap;

import com.kochava.base.Tracker;

final class DeviceIdHandler extends Handler {
    DeviceIdHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        EventSender.syncState();
        // The counter is shared static state and is not reset here, so rounds 1 to 4 reschedule
        // and the fifth stops.
        EventSender.retryCount++;
        EventSender.refreshState();
        String resolved = Tracker.getDeviceId();
        if (!DeviceInfoUtils.equalsNullable(resolved, IdentityStore.getInstance().getSettings().deviceId)) {
            EventSender.markChanged();
            // The id is stored before the send check, so it is kept even when sending is off.
            IdentityStore.getInstance().getSettings().deviceId = resolved;
            if (IdentityStore.getInstance().getSettings().sendDeviceIdEnabled) {
                EventSender.prepareEvent();
                ArrayMap<String, String> payload = new ArrayMap<>();
                EventSender.preparePayload();
                payload.put(IdentityStore.decode(""), resolved);
                WebSession.getCurrent().sendEvent(IdentityStore.decode(""), payload);
            }
        }
        EventSender.flushState();
        EventSender.finishRound();
        // Poll again until the device id is known, at most five times.
        if (DeviceInfoUtils.isBlank(IdentityStore.getInstance().getSettings().deviceId) && EventSender.retryCount < 5) {
            EventSender.handler.sendEmptyMessageDelayed(0, 250L);
        }
    }
}
