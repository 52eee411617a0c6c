/*
 * A dialog button listener that cancels the dialog it is attached to and keeps the
 * DownloadDialogListener it was built with.
 */
package best.frankensteins297trick.gnom.analytics;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {

	final DownloadDialogListener host;

	DialogCancelListener(DownloadDialogListener downloadDialogListener) {
		host = downloadDialogListener;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		// Calling cancel rather than dismiss also fires the dialog's cancel listener.
		dialogInterface.cancel();
	}

}
