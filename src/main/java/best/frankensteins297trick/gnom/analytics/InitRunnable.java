/*
 * Runs five static WebSession steps in order, then asks the owner's web view to destroy its popup
 * web view.
 */
package best.frankensteins297trick.gnom.analytics;

final class InitRunnable implements Runnable {
    InitRunnable(WebSession owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WebSession.popupCleanupBegin();
        WebSession.popupCleanupLog();
        WebSession.popupCleanupMark();
        WebSession.popupCleanupCheck();
        WebSession.popupCleanupEnd();
        this.owner.webView.destroyPopWebView();
    }

    private final WebSession owner;
}
