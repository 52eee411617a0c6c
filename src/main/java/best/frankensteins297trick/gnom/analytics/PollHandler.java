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
        Bootstrap.counterA++;


        Bootstrap.getCodeB();
        Bootstrap.getFloatD();

        SdkSettings idContainer =  IdentityStore.getInstance().getSettings();


        if (idContainer.appToken != null && !idContainer.firstLaunch) {
            Bootstrap.logPhaseOne();
            OneSignal.setExternalUserId(idContainer.appToken, new
                    ExternalIdCallback(this));
        }

        if (idContainer.referrerUrl != null && idContainer.errorCount
                < 3) {
            Bootstrap.getTagE();
            OneSignal.sendTag(DeviceInfoUtils.decode(""),
                    IdentityStore.getInstance().getSettings().referrerUrl);
            idContainer.errorCount++;
        }

        Bootstrap.logPhaseFour();

        // Poll again once per second, at most six times, while something is still unsent
        if ((idContainer.appToken == null || idContainer.firstLaunch
                || idContainer.referrerUrl == null ||
                idContainer.errorCount >= 3)) {

            Bootstrap.getFloatA();
            Bootstrap.getTimeOffsetC();

            if (Bootstrap.counterA < 6) {
                Bootstrap.getTimeOffsetH();
                Bootstrap.timerHandler1000.sendEmptyMessageDelayed(0,
                        1000);
            }
        }
    }
}
