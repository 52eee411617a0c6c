package best.frankensteins297trick.gnom.analytics;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web pages in the web view and hands other links (app schemes) to the system
 * when the user asked for them.
 */
final class BrowserViewClient extends WebViewClient {

    private final Activity activity;

    BrowserViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(view, request.getUrl().toString(), request.hasGesture());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url, true);
    }

    boolean handleUrl(WebView view, String url, boolean userGesture) {
        if (URLUtil.isNetworkUrl(url)) {
            return false;
        }
        if (userGesture) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // no app takes this link
            }
        }
        return true;
    }
}
