/*
 * Dialog button listener for a JavaScript prompt. When clicked, it confirms the pending
 * JsPromptResult with the EditText's current text, which becomes the string returned to the page's
 * prompt() call.
 */
package best.frankensteins297trick.gnom.analytics;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

final class PromptClickListener implements DialogInterface.OnClickListener {
    final FileChooserChromeClient owner;

    final JsPromptResult result;

    final EditText input;

    PromptClickListener(FileChooserChromeClient owner, JsPromptResult result, EditText input) {
        super();

        this.owner = owner;
        this.result = result;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        FileChooserChromeClient.createFaviconDate();

        // confirm is called on every click of this button.
        result.confirm(input.getText().toString());
    }
}
