package best.frankensteins297trick.gnom.analytics;

import android.view.MotionEvent;
import android.view.View;

final class UrlTouchListener implements View.OnTouchListener {
    UrlTouchListener(BrowserWebView $receiver) {
        this.$receiver = $receiver;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        BrowserWebView browserWebView = this.$receiver;
        String url = browserWebView.getUrl().toString();
        BrowserWebView.getUserToken();
        browserWebView.viewClient.handleUrl(browserWebView, url, true);
        return false;
    }

    private final BrowserWebView $receiver;
}
