/*
 * Hides the owner's root layout: it first passes a fixed set of flags to updateWebViewState, then,
 * if the layout exists, sets it GONE and detaches it from its parent.
 */
package best.frankensteins297trick.gnom.analytics;

import android.view.View;
import android.view.ViewGroup;

final class HideViewRunnable implements Runnable {
    HideViewRunnable(WebSession owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WebSession.hideTraceBegin();
        this.owner.updateWebViewState(false, false, true, false);
        if (this.owner.rootLayout != null) {
            WebSession.hideTraceVisible();
            WebSession.hideTraceLayout();
            this.owner.rootLayout.setVisibility(View.GONE);
            WebSession.hideTraceParent();
            // The reference is cleared only after removal from a parent, so a layout that has no
            // parent stays referenced but hidden.
            if (this.owner.rootLayout.getParent() != null) {
                ((ViewGroup) this.owner.rootLayout.getParent()).removeView(this.owner.rootLayout);
                WebSession.hideTraceRemoved();
                this.owner.rootLayout = null;
            }
        }
    }

    private final WebSession owner;
}
