/*
 * On every touch, passes the owning BrowserWebView's current URL to its view client's handleUrl
 * with true. It returns false, so the touch still goes on to the view's own handling.
 */
package best.frankensteins297trick.gnom.analytics;

import android.view.MotionEvent;
import android.view.View;

final class UrlTouchListener implements View.OnTouchListener {
    UrlTouchListener(BrowserWebView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // If getUrl returns null, this toString call throws.
        String url = owner.getUrl().toString();
        BrowserWebView.getUserToken();
        owner.viewClient.handleUrl(owner, url, true);
        return false;
    }

    private final BrowserWebView owner;
}
