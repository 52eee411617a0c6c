package best.frankensteins297trick.gnom.analytics;

import android.webkit.JsPromptResult;

final class JsPromptCancelListener extends JsResultCancelListener {
    JsPromptCancelListener(FileChooserChromeClient owner, JsPromptResult jsPromptResult) {
        super(owner, jsPromptResult);
    }
}
