/*
 * When its looper delivers any message, runs the SessionLimits reset, record and apply steps in
 * that order, then requests deferred Facebook app link data with a callback that holds this
 * handler.
 */
package best.frankensteins297trick.gnom.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.facebook.applinks.AppLinkData;

final class DeferredLinkHandler extends Handler {
    DeferredLinkHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        SessionLimits.resetLimits();
        SessionLimits.recordSession();
        SessionLimits.applyLimits();
        AppLinkData.fetchDeferredAppLinkData(IdentityStore.getInstance().getContext(), new DeferredLinkCallback(this));
    }
}
