/*
 * Handler that repeatedly tries to push the stored app token and referrer URL to OneSignal. Each
 * message re-reads SdkSettings from the IdentityStore singleton and increments the shared
 * Bootstrap.pollCount. It reschedules itself through Bootstrap.pollHandler.
 */
package best.frankensteins297trick.gnom.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.onesignal.OneSignal;

final class PollHandler extends Handler {
    PollHandler(Looper looper) {
        super(looper);
    }


    @Override
    public void handleMessage(Message message) {



        Bootstrap.getTagA();
        Bootstrap.pollCount++;


        Bootstrap.getCodeB();
        Bootstrap.getFloatD();

        SdkSettings settings =  IdentityStore.getInstance().getSettings();


        // The external user id is set only when a token exists and firstLaunch is false.
        // ExternalIdCallback receives the result.
        if (settings.appToken != null && !settings.firstLaunch) {
            Bootstrap.logPhaseOne();
            OneSignal.setExternalUserId(settings.appToken, new
                    ExternalIdCallback(this));
        }

        // tagSendCount lives on the shared settings object, so across polls the referrer tag is
        // sent at most three times.
        if (settings.referrerUrl != null && settings.tagSendCount
                < 3) {
            Bootstrap.getTagE();
            OneSignal.sendTag(DeviceInfoUtils.decode(""),
                    settings.referrerUrl);
            settings.tagSendCount++;
        }

        Bootstrap.logPhaseFour();

        // Poll again once per second, at most six times, while something is still unsent
        if ((settings.appToken == null || settings.firstLaunch
                || settings.referrerUrl == null ||
                settings.tagSendCount >= 3)) {

            Bootstrap.getFloatA();
            Bootstrap.getTimeOffsetC();

            // pollCount is incremented at the top of every message, so messages one through five
            // reschedule and the sixth does not. For example, pollCount goes from 5 to 6, 6 < 6 is
            // false, and polling stops.
            if (Bootstrap.pollCount < 6) {
                Bootstrap.getTimeOffsetH();
                Bootstrap.pollHandler.sendEmptyMessageDelayed(0,
                        1000);
            }
        }
    }
}
