/*
 * Asks before quitting the game screen. Each click builds an alert dialog. Its positive button
 * ends the process through QuitConfirmListener, and its negative button only cancels the dialog
 * through DialogCancelListener.
 */
package best.frankensteins297trick.gnom;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import best.frankensteins297trick.gnom.analytics.IdentityStore;
import best.frankensteins297trick.gnom.analytics.ReferrerTracker;

final class QuitDialogListener implements View.OnClickListener {

    final MainActivity activity;

    QuitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(ReferrerTracker.decodeString(""))
                .setPositiveButton(IdentityStore.decode(""), new QuitConfirmListener(this))
                .setNegativeButton(ReferrerTracker.decodeString(""), new DialogCancelListener(this));
        MainActivity.logQuitPrompt();
        MainActivity.prepareQuitPrompt();
        MainActivity.trackQuitPrompt();
        // The dialog is created and shown only after the static calls above; a new one is built on
        // every click.
        builder.create().show();
    }

}
