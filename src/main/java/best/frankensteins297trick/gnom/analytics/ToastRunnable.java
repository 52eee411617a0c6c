/*
 * When run, shows a long, screen-centred toast whose text comes from BuildConfig.decode. The toast
 * is built on the owning IdentityStore's context.
 */
package best.frankensteins297trick.gnom.analytics;

import android.view.Gravity;
import android.widget.Toast;

import best.frankensteins297trick.gnom.BuildConfig;

final class ToastRunnable implements Runnable {

    final IdentityStore owner;

    ToastRunnable(IdentityStore owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        IdentityStore.checkState();
        // The application context is used, so the toast holds no activity reference.
        Toast toast = Toast.makeText(owner.getContext().getApplicationContext(),
                BuildConfig.decode(""), Toast.LENGTH_LONG);
        IdentityStore.updateState();
        toast.setGravity(Gravity.CENTER, 0, 0);
        IdentityStore.verifyState();
        toast.show();
    }
}
