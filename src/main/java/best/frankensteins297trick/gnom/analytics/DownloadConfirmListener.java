package best.frankensteins297trick.gnom.analytics;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

/**
 * Starts the confirmed download with the system's DownloadManager.
 */
final class DownloadConfirmListener implements DialogInterface.OnClickListener {

    final DownloadDialogListener owner;
    final String url;
    final String userAgent;
    final String filename;

    DownloadConfirmListener(DownloadDialogListener owner, String url, String userAgent, String filename) {
        this.owner = owner;
        this.url = url;
        this.userAgent = userAgent;
        this.filename = filename;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
        DownloadManager manager = (DownloadManager) owner.host.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }
}
