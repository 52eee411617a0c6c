/*
 * When run, calls destroyPopWebView on the owning session's web view before loading the stored URL
 * into that same view.
 */
package best.frankensteins297trick.gnom.analytics;

final class LoadUrlRunnable implements Runnable {

    final WebSession owner;
    final String url;

    LoadUrlRunnable(WebSession owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        this.owner.webView.destroyPopWebView();
        this.owner.webView.loadUrl(this.url);
    }
}
