package best.frankensteins297trick.gnom.analytics;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

final class JsPromptCancelListener implements DialogInterface.OnClickListener {
    JsPromptCancelListener(FileChooserChromeClient $receiver, JsPromptResult jsPromptResult) {
        this.$receiver = $receiver;
        this.$result = jsPromptResult;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        this.$result.cancel();
    }

    private final FileChooserChromeClient $receiver;
    private final JsPromptResult $result;
}
