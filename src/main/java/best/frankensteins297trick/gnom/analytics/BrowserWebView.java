package best.frankensteins297trick.gnom.analytics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * The page's web view, with its chrome client, view client, download and touch listeners.
 * A main window may open pop-up windows; a pop-up may not.
 */
@SuppressLint("SetJavaScriptEnabled")
public final class BrowserWebView extends WebView {

    final Activity activity;
    final BrowserViewClient viewClient;
    public final FileChooserChromeClient chromeClient;
    private BrowserWebView popWebView;
    private boolean openPopWindow;

    public BrowserWebView(Activity activity, FrameLayout customViewContainer, boolean mainWindow) {
        super(activity);
        this.activity = activity;
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(mainWindow);
        settings.setSupportMultipleWindows(mainWindow);
        viewClient = new BrowserViewClient(activity);
        setWebViewClient(viewClient);
        chromeClient = new FileChooserChromeClient(this, customViewContainer);
        setWebChromeClient(chromeClient);
        setDownloadListener(new DownloadDialogListener(this));
        setOnTouchListener(new UrlTouchListener(this));
    }

    public void setPopWebView(BrowserWebView popWebView) {
        this.popWebView = popWebView;
    }

    public void setOpenPopWindow(boolean openPopWindow) {
        this.openPopWindow = openPopWindow;
    }

    public void destroyPopWebView() {
        if (popWebView != null) {
            ((ViewGroup) popWebView.getParent()).removeView(popWebView);
            popWebView.destroy();
            popWebView = null;
        }
        openPopWindow = false;
    }

    static void getCrashCount() {
    }

    static void logCrash() {
    }

    static void getPerformanceMode() {
    }

    static void getScreenshotEnabled() {
    }

    static void getSwipeRefreshEnabled() {
    }

    static void getZoomEnabled() {
    }

    static void logError() {
    }

    static void logMetrics() {
    }

    static void logRelease() {
    }

    static void logWarning() {
    }

    static void releaseResources() {
    }

    static void getUserToken() {
    }
}
