package best.frankensteins297trick.gnom.analytics;

import com.appsflyer.AppsFlyerTrackingRequestListener;

/**
 * AppsFlyer's answer to startTracking; the app acts on neither outcome.
 */
final class TrackingRequestListener implements AppsFlyerTrackingRequestListener {

    @Override
    public void onTrackingRequestSuccess() {
    }

    @Override
    public void onTrackingRequestFailure(String error) {
    }
}
