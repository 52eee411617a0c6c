/*
 * Positive button of the quit dialog: it ends the whole process with System.exit(0) instead of
 * finishing just the activity.
 */
package best.frankensteins297trick.gnom;

import android.content.DialogInterface;

final class QuitConfirmListener implements DialogInterface.OnClickListener {

    final QuitDialogListener owner;

    QuitConfirmListener(QuitDialogListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        System.exit(0);
    }

}
