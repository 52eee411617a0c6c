/*
 * Receives the result of a OneSignal external-user-id update and copies one boolean from the
 * response into the shared settings of IdentityStore. The flag is written only when the response
 * holds the expected nested object and key. A JSON parsing failure is printed, and the setting
 * keeps its previous value.
 */
package best.frankensteins297trick.gnom.analytics;

import com.onesignal.OneSignal;

import org.json.JSONException;
import org.json.JSONObject;

final class ExternalIdCallback implements OneSignal.OSExternalUserIdUpdateCompletionHandler {

    final PollHandler owner;

    @Override
    public void onComplete(final JSONObject json) {
        try {

            Bootstrap.getTimeOffsetB();
            // Both the outer key and the inner key must be present; otherwise the response is
            // ignored and externalIdUpdated keeps its old value.
            if (json.has(TrackingHelper.decodeString("")) && json.getJSONObject(TrackingHelper.decodeString("")).has(TrackingHelper.decodeString(""))) {
                Bootstrap.getFixedDate();
                // getBoolean throws JSONException when the value cannot be read as a boolean, so
                // the assignment is skipped and the catch below runs.
                IdentityStore.getInstance().getSettings().externalIdUpdated = json.getJSONObject(TrackingHelper.decodeString("")).getBoolean(TrackingHelper.decodeString(""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    ExternalIdCallback(PollHandler owner) {
        this.owner = owner;
    }
}
