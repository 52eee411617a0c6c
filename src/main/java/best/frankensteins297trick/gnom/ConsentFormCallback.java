/*
 * Handles events from the Google consent form: it shows the form once it has loaded, and when the
 * form closes it requests an ad that is personalized only if the returned status is PERSONALIZED.
 */
package best.frankensteins297trick.gnom;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

final class ConsentFormCallback extends ConsentFormListener {

	final MainActivity activity;

	ConsentFormCallback(MainActivity activity) {
		this.activity = activity;
	}
	
	public void onConsentFormLoaded() {
		activity.confForm.show();
	}
	
	public void onConsentFormOpened() {
	}
	
	
	public void onConsentFormClosed(ConsentStatus status, Boolean no) {
		MainActivity.logConsentClosed();
		MainActivity.trackConsentClosed();
		activity.requestAd(status.equals(ConsentStatus.PERSONALIZED));
	}
	public void onConsentFormError(String error) 	{
	}
	
}
