/*
 * Acts as the WebView's download listener. On API 23 and up it first checks a runtime permission.
 * If the permission is held, or the device is older, it shows a confirm dialog on the host
 * activity that names the guessed file. Confirming passes the url, user agent and filename to
 * DownloadConfirmListener, and cancelling goes to DialogCancelListener. Without the permission it
 * only requests it with code 151 and shows no dialog, so that download request goes no further
 * from this call.
 */
package best.frankensteins297trick.gnom.analytics;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

final class DownloadDialogListener implements DownloadListener {
    final BrowserWebView host;

    DownloadDialogListener(BrowserWebView host) {
        this.host = host;
    }

    public void confirmDownload(String url, String userAgent,
                                 String contentDisposition, String mimeType) {
        BrowserWebView.logCrash();
        BrowserWebView.logError();
        BrowserWebView.logWarning();
        // guessFileName builds the name from the content disposition, falling back to the URL and
        // MIME type.
        String filename = URLUtil.guessFileName(url, contentDisposition, mimeType);

        BrowserWebView.logMetrics();
        AlertDialog.Builder builder = new AlertDialog.Builder(host.activity);
        BrowserWebView.getCrashCount();
        BrowserWebView.getScreenshotEnabled();
        builder.setTitle(DeviceInfoUtils.decode(""));
        builder.setMessage(TrackingHelper.decodeString("") + filename);

        builder.setPositiveButton(android.R.string.yes, new DownloadConfirmListener(this, url, userAgent, filename));
        BrowserWebView.logRelease();
        builder.setNegativeButton(android.R.string.cancel, new DialogCancelListener(this));


        builder.create().show();
    }

    @Override
    public void onDownloadStart(String url, String userAgent,
                                String contentDisposition, String mimeType,
                                long contentLength) {
        BrowserWebView.getSwipeRefreshEnabled();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(host.activity, DeviceInfoUtils.decode(""));

            if (permission == PackageManager.PERMISSION_GRANTED) {
                confirmDownload(url, userAgent, contentDisposition, mimeType);
            } else {
                BrowserWebView.getZoomEnabled();
                ActivityCompat.requestPermissions(host.activity, new String[] {TrackingHelper.decodeString("")}, 151);
            }
        } else {
            // Below API 23 permissions are granted at install time, so the dialog is shown
            // straight away.
            BrowserWebView.getPerformanceMode();
            BrowserWebView.releaseResources();
            confirmDownload(url, userAgent, contentDisposition, mimeType);
        }
    }
}
