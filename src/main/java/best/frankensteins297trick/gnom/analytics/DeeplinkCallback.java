package best.frankensteins297trick.gnom.analytics;

import com.yandex.metrica.DeferredDeeplinkParametersListener;

import org.json.JSONObject;

import java.util.Map;

/**
 * Keeps the deferred deep link's parameters that Yandex reports.
 */
final class DeeplinkCallback implements DeferredDeeplinkParametersListener {

    @Override
    public void onParametersLoaded(Map<String, String> parameters) {
        IdentityStore.getInstance().getSettings().deferredDeeplink = new JSONObject(parameters).toString();
    }

    @Override
    public void onError(DeferredDeeplinkParametersListener.Error error, String referrer) {
    }
}
