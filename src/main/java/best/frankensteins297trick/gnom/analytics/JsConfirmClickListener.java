/*
 * Dialog click listener that confirms the JsResult it was built with on any click, whatever the
 * button index, so the page's dialog call resumes as confirmed.
 */
package best.frankensteins297trick.gnom.analytics;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsConfirmClickListener implements DialogInterface.OnClickListener {
    JsConfirmClickListener(FileChooserChromeClient owner, JsResult jsResult) {
        this.owner = owner;
        this.result = jsResult;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.result.confirm();
    }

    private final FileChooserChromeClient owner;
    private final JsResult result;
}
