package best.frankensteins297trick.gnom.analytics;

final class InitRunnable implements Runnable {
    InitRunnable(WebSession $receiver) {
        this.$receiver = $receiver;
    }

    @Override // java.lang.Runnable
    public void run() {
        WebSession.popupCleanupBegin();
        WebSession.popupCleanupLog();
        WebSession.popupCleanupMark();
        WebSession.popupCleanupCheck();
        WebSession.popupCleanupEnd();
        this.$receiver.webView.destroyPopWebView();
    }

    private final WebSession $receiver;
}
