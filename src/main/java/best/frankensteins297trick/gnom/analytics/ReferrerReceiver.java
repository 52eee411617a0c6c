package best.frankensteins297trick.gnom.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Takes the install-referrer broadcast and hands the referrer to ReferrerTracker.
 */
public final class ReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ReferrerTracker.setReferrerValue(intent.getStringExtra(IdentityStore.decode("")));
    }
}
