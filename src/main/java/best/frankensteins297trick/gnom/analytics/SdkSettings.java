/*
 * Holds state as public mutable fields that callers read and assign directly, with no accessors,
 * synchronisation or checks. The constructor sets defaults for the boxed flags, counters, the
 * event list and a few tuning numbers. Every other String field starts as null.
 */
package best.frankensteins297trick.gnom.analytics;

import java.util.ArrayList;
import java.util.List;

public final class SdkSettings {

    public String displayName;
    public String userId;
    public String wifiState;
    public String networkName;
    public String installReferrer;
    public String advertisingId;
    public int attempts;
    public int maxRetries;
    public String channelName;
    public int status;
    public String model;
    public String region;
    public String packageName;
    public long timestampMs;
    public Boolean sendDeviceIdEnabled;
    public String resolution;
    public String fallbackUrl;
    public int installCount;
    public String mediaSource;
    public String webViewUrl;
    public Boolean trackingEnabled;
    public String referrerUrl;
    public String timezone;
    public int launchCount;
    public int retryCount;
    public Boolean debugMode;
    public String registrationId;
    public String extraData;
    public Boolean optedOut;
    public int tagSendCount;
    /**
     * This is a raw List, so any element type can be added without a compile-time check. The
     * constructor gives it a starting capacity of 16.
     */
    public List pendingEvents;
    public String locale;
    public String sdkVersion;
    public String osVersion;
    public float scaleFactor;
    public String userAgent;
    public Boolean firstLaunch;
    public String deviceId;
    public String appVersion;
    public String keyName;
    public String countryCode;
    public int retryDelayMs;
    public int state;
    public String brand;
    public String campaignName;
    public String gaid;
    public String appToken;
    public String lastDeepLink;
    public String endpointUrl;
    public Boolean retryEnabled;
    public String sessionId;
    public int pendingCount;
    public String walletId;
    public Boolean logEnabled;
    public String lastError;
    /**
     * This is a primitive, so it starts false and can never be null, unlike the boxed flags.
     */
    public boolean externalIdUpdated;
    public String receivedReferrer;
    public String appLinkTarget;
    public String instance;
    public String deferredDeeplink;



    public SdkSettings() {
        // Every boxed Boolean field is given a value here, so reading one as a primitive will not
        // throw until a caller assigns null.
        this.sendDeviceIdEnabled = false;
        this.trackingEnabled = true;
        this.retryCount = 0;
        this.debugMode = false;
        this.firstLaunch = false;
        this.tagSendCount = 0;
        this.pendingEvents = new ArrayList<>(16);
        this.installCount = 0;
        this.launchCount = 0;
        // maxRetries of 5 and retryDelayMs of 300 are only defaults, and nothing in this class
        // enforces them.
        this.maxRetries = 5;
        this.retryDelayMs = 300;
        this.timestampMs = 0L;
        this.state = 0;
        this.scaleFactor = 0.05f;
        this.attempts = 0;
        this.status = 0;
        this.lastError = null;
        this.optedOut = false;
        this.retryEnabled = true;
        this.extraData = null;
        this.logEnabled = true;
        this.pendingCount = 0;
    }
}
