/*
 * Sets up AppMetrica (the YandexMetrica SDK) and forwards named events to it, with the rest of the
 * class made of small getters that return constants, clock-based numbers or decoded strings.
 * activate reads the activity and settings held by IdentityStore, activates the SDK with location
 * tracking off and turns on activity auto-tracking. It then asks for the device id and deferred
 * deeplink parameters through the callback classes. Before activate can reach the SDK,
 * IdentityStore must already hold an activity and settings.
 */
package best.frankensteins297trick.gnom.analytics;

import best.frankensteins297trick.gnom.BuildConfig;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.Date;
import java.util.Map;

public final class Analytics {

	private Analytics() {
	}

    public static String getChannel() {
        return TrackingHelper.decodeString("");
    }

    /**
     * The activity from IdentityStore must be non-null, since both getApplicationContext and
     * getApplication are called on it.
     */
    public static void activate() {
        getSdkName();
        // Whenever DeviceInfoUtils.isBlank reports the decoded key as blank, activation returns
        // here before the SDK is configured.
        if ((DeviceInfoUtils.isBlank(""))) {
            getWindow();
            getStatusText();
            return;
        }
        printNotice();
        if ((DeviceInfoUtils.isBlank(""))) {
            return;
        }
        getVariant();
        // The config turns location tracking off, so the SDK is started without location
        // collection.
        YandexMetricaConfig yandexMetricaConfig = YandexMetricaConfig.newConfigBuilder("").withLocationTracking(false).build();
        getTimeOffset();
        getVersionTag();
        YandexMetrica.activate(IdentityStore.getInstance().getActivity().getApplicationContext(), yandexMetricaConfig);
        YandexMetrica.enableActivityAutoTracking(IdentityStore.getInstance().getActivity().getApplication());
        getReleaseDate();
        // Only when settings hold no device id are the id request and the deeplink check below
        // run, so a stored id skips both.
        if ((DeviceInfoUtils.isBlank(IdentityStore.getInstance().getSettings().deviceId))) {
            getElapsedTime();
            logEvent();
            getExpiryDate();
            YandexMetrica.requestAppMetricaDeviceID(new DeviceIdCallback());
            getWeight();
            getLimit();
            // Deferred deeplink is only requested when the device id is requested as well
            if ((DeviceInfoUtils.isBlank(IdentityStore.getInstance().getSettings().deferredDeeplink))) {
                YandexMetrica.requestDeferredDeeplinkParameters(new DeeplinkCallback());
            }
        }
    }

    protected static String getVersionTag() {
        getRatio();
        return BuildConfig.decode("");
    }

    protected static String getSdkName() {
        return BuildConfig.decode("");
    }

    /**
     * A new Date is built on each call, so a caller that changes the result does not affect later
     * calls.
     */
    public static Date getReleaseDate() {
        Date date = new Date();
        date.setTime(1062749733771L);
        return date;
    }

    private static void printNotice() {
        System.out.println(BuildConfig.decode(""));
    }

    public static Date getExpiryDate() {
        Date date = new Date();
        date.setTime(926261339372L);
        return date;
    }

    /**
     * If the guard below finds the key blank, the event is dropped without reaching the SDK.
     */
    public static void reportEvent(String eventName, Map params) {
        logWarning();
        getCacheTime();
        if ((DeviceInfoUtils.isBlank(""))) {
            getDelay();
            return;
        }
        getScaleFactor();
        logMessage();
        // Any Exception thrown while reporting is swallowed, so an SDK failure never reaches the
        // caller, and the event is simply lost.
        try {
            YandexMetrica.reportEvent(eventName, params);
        } catch (Exception ignored) {
        }
    }

    public static String getStatusText() {
        getScore();
        return TrackingHelper.decodeString("");
    }

    private static void logDebug() {
        System.out.println(TrackingHelper.decodeString(""));
    }

    /**
     * Gives the current epoch milliseconds shifted by a fixed offset, so the result is a moving
     * timestamp rather than a duration; the other clock getters below work the same way.
     */
    protected static long getElapsedTime() {
        return System.currentTimeMillis() + 1107457721L;
    }

    protected static float getScaleFactor() {
        getMaxRetries();
        return 9.629542E08f;
    }

    protected static void logMessage() {
        System.out.println(BuildConfig.decode(""));
    }

    public static Date getBuildStamp() {
        getFlagValue();
        getThreshold();
        Date date = new Date();
        logDebug();
        date.setTime(1665833495497L);
        return date;
    }

    static void logInit() {
        getLevel();
        System.out.println(BuildConfig.decode(""));
    }

    public static void logNotice() {
        System.out.println(BuildConfig.decode(""));
    }

    protected static long getTimeOffset() {
        return System.currentTimeMillis() + -1192046115L;
    }

    public static void logWarning() {
        System.out.println(TrackingHelper.decodeString(""));
    }

    private static long getDelay() {
        return System.currentTimeMillis() + -983819055L;
    }

    protected static String getPrefix() {
        return TrackingHelper.decodeString("");
    }

    static long getStartOffset() {
        return System.currentTimeMillis() + -375133320L;
    }

    protected static long getTimeStamp() {
        return System.currentTimeMillis() + 221013641L;
    }

    private static long getWindow() {
        return System.currentTimeMillis() + -1425821697L;
    }

    protected static long getCacheTime() {
        return System.currentTimeMillis() + 369627396L;
    }

    protected static void logEvent() {
        System.out.println(TrackingHelper.decodeString(""));
    }

	private static float getRatio() {
		return -8.279181E7f;
	}

	private static float getScore() {
		return -1.4371315E9f;
	}

	private static float getLevel() {
		return 6.4738394E8f;
	}

	protected static int getVariant() {
		return -1934875269;
	}

	static float getFactor() {
		return -2.0232912E8f;
	}

	protected static int getFlagValue() {
		return -1291716374;
	}

	public static int getLimit() {
		return -481352942;
	}

	public static int getThreshold() {
		return -697866615;
	}

	protected static int getCount() {
		return 1661394053;
	}

	public static float getWeight() {
		return -4.3120538E8f;
	}

	private static int getMaxRetries() {
		return 1666081637;
	}

}
