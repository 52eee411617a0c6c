/*
 * Chooses how to request ads once the consent SDK reports the user's status. Consent matters only
 * for users in the EEA or of unknown location: for them, the status selects personalized or
 * non-personalized ads, or shows the consent form when it is unknown. Everyone else gets
 * personalized ads.
 */
package best.frankensteins297trick.gnom;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

final class ConsentUpdateListener implements ConsentInfoUpdateListener {

    final MainActivity activity;

    ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onConsentInfoUpdated(ConsentStatus status) {
        // User's consent status successfully updated.
        MainActivity.logConsentUpdated();
        if (ConsentInformation.getInstance(
                activity.getBaseContext()).isRequestLocationInEeaOrUnknown()) {
            switch (status) {
                case PERSONALIZED: {
                    activity.requestAd(true);
                    break;
                }
                case NON_PERSONALIZED: {
                    activity.requestAd(false);
                    break;
                }
                // No ad is requested here; ConsentFormCallback requests one when the form closes.
                case UNKNOWN: {
                    activity.showConsentForm();
                    break;
                }
            }
        } else {
            activity.requestAd(true);
        }
    }

    /**
     * A failed update is ignored, so no ad request follows from it.
     */
    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        // User's consent status failed to update.
    }
}
