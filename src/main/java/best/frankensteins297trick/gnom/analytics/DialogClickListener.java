package best.frankensteins297trick.gnom.analytics;

import android.content.DialogInterface;

final class DialogClickListener implements DialogInterface.OnClickListener {
    DialogClickListener(FileChooserChromeClient owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final FileChooserChromeClient owner;
}
