package best.frankensteins297trick.gnom.analytics;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsResultCancelListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    JsResultCancelListener(FileChooserChromeClient owner, JsResult jsResult) {
        this.owner = owner;
        this.result = jsResult;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.result.cancel();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.result.cancel();
    }

    private final FileChooserChromeClient owner;
    private final JsResult result;
}
