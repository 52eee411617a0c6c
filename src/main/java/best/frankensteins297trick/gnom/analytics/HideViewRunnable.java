package best.frankensteins297trick.gnom.analytics;

import android.view.ViewGroup;

final class HideViewRunnable implements Runnable {
    HideViewRunnable(WebSession $receiver) {
        this.$receiver = $receiver;
    }

    @Override // java.lang.Runnable
    public void run() {
        WebSession.hideTraceBegin();
        this.$receiver.updateWebViewState(false, false, true, false);
        if (this.$receiver.rootLayout != null) {
            WebSession.hideTraceVisible();
            WebSession.hideTraceLayout();
            this.$receiver.rootLayout.setVisibility(8);
            WebSession.hideTraceParent();
            if (this.$receiver.rootLayout.getParent() != null) {
                ((ViewGroup) this.$receiver.rootLayout.getParent()).removeView(this.$receiver.rootLayout);
                WebSession.hideTraceRemoved();
                this.$receiver.rootLayout = null;
            }
        }
    }

    private final WebSession $receiver;
}
