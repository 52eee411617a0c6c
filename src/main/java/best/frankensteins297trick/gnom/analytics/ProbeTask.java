/*
 * TimerTask that probes network reachability for a WebSession while the host's connection state is
 * zero or negative. It opens a TCP connection to port 53 with a 1500 ms timeout. If the probe
 * succeeds after a recorded failure (-1), it destroys and drops the WebView and resets its state,
 * then marks the state online (1). If the probe fails, it marks -1 and reloads the page. Once the
 * state is positive, it cancels and nulls both refreshTask and refreshTimer, so polling stops.
 */
package best.frankensteins297trick.gnom.analytics;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.TimerTask;

final class ProbeTask extends TimerTask {
    final WebSession owner;

    ProbeTask(WebSession owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {

        WebSession.beforeProbe();
        if (owner.host.getConnectionState() <= 0) {

            try {WebSession.beforeConnect();
                // Check connectivity by opening a TCP connection to port 53
                Socket socket = new Socket();
                // Only reachability matters, so the socket is closed right after connecting. A
                // timeout or refusal lands in the IOException branch.
                socket.connect(new InetSocketAddress(DeviceInfoUtils.decode(""), 53), 1500);
                socket.close();
                WebSession.afterConnect();

                // -1 means an earlier probe failed. The WebView is rebuilt before the state is set
                // to 1.
                if (owner.host.getConnectionState() == -1) {

                    owner.onDestroy();
                    WebSession.afterReset();
                    owner.webView = null;
                    owner.updateWebViewState(true, false, true, false);
                }
                WebSession.beforeOnline();
                owner.host.setConnectionState(1);
            } catch (IOException e) {
                owner.host.setConnectionState(-1);
                WebSession.afterFailure();
                owner.reloadPage();
            }
        }
        // This check also runs right after a successful probe in this same call, so the first
        // success stops the timer.
        if (owner.host.getConnectionState() > 0) {
            WebSession.beforeCleanup();
            WebSession.beforeTaskCancel();
            owner.refreshTask.cancel();
            WebSession.afterTaskCancel();
            WebSession.beforeTaskClear();
            owner.refreshTask = null;
            WebSession.beforeTimerCancel();
            owner.refreshTimer.cancel();
            WebSession.afterTimerCancel();
            owner.refreshTimer = null;
        }
    }
}
