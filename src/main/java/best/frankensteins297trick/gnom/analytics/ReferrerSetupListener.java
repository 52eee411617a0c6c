package best.frankensteins297trick.gnom.analytics;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Reads the install referrer once the connection is set up, then ends the connection.
 */
final class ReferrerSetupListener implements InstallReferrerStateListener {

    final InstallReferrerClient referrerClient;

    ReferrerSetupListener(InstallReferrerClient referrerClient) {
        this.referrerClient = referrerClient;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            ReferrerTracker.onReferrerReceived(referrerClient);
        }
        referrerClient.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
