/*
 * Negative button of the quit dialog: it only cancels the dialog, and the app keeps running.
 */
package best.frankensteins297trick.gnom;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {

    final QuitDialogListener owner;

    DialogCancelListener(QuitDialogListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
