package best.frankensteins297trick.gnom.analytics;

import com.facebook.applinks.AppLinkData;

/**
 * Keeps the target of Facebook's deferred app link; without one, the check is scheduled again
 * until SessionLimits.installLimit tries are made.
 */
final class DeferredLinkCallback implements AppLinkData.CompletionHandler {

    final DeferredLinkHandler owner;

    DeferredLinkCallback(DeferredLinkHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        SdkSettings settings = IdentityStore.getInstance().getSettings();
        settings.installCount++;
        if (appLinkData != null && appLinkData.getTargetUri() != null) {
            settings.appLinkTarget = appLinkData.getTargetUri().toString();
        }
        SessionLimits.scheduleLinkCheck();
    }
}
