package best.frankensteins297trick.gnom.analytics;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsResultCancelListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    JsResultCancelListener(FileChooserChromeClient owner, JsResult jsResult) {
        this.owner = owner;
        this.result = jsResult;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        this.result.cancel();
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        this.result.cancel();
    }

    private final FileChooserChromeClient owner;
    private final JsResult result;
}
