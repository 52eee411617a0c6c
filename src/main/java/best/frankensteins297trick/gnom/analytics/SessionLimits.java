/*
 * Wraps the Facebook SDK for app-event logging and deferred-link scheduling. initializeSdk enables
 * auto-init and automatic event logging, fully initializes the SDK, activates App Events for the
 * application of the activity held by IdentityStore, and then calls scheduleLinkCheck.
 * scheduleLinkCheck posts a delayed message to a DeferredLinkHandler on the main looper, and
 * reports any exception as an event through WebSession. logEvent copies a string map into a Bundle
 * and picks one of four AppEventsLogger.logEvent overloads. The other helpers return fixed values
 * or clock offsets, or print a line; every caller shown here discards their results.
 */
package best.frankensteins297trick.gnom.analytics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.util.Date;

import best.frankensteins297trick.gnom.BuildConfig;

public final class SessionLimits {

    /**
     * Set by each qualifying scheduleLinkCheck call, replacing any earlier handler; it stays null
     * until the first check is scheduled.
     */
    static Handler linkCheckHandler;

    public static int defaultLevel = 2;
    /**
     * Exclusive upper bound on the stored install count for scheduling a deferred-link check. With
     * 4, counts 0 to 3 schedule it and 4 or more do not; being public and non-final, it can be
     * changed before scheduleLinkCheck runs.
     */
    public static int installLimit = 4;

    /**
     * Logs nothing unless the SDK reports itself initialized and the name is not blank. Any
     * exception raised along the way is caught inside, so the caller gets no sign of failure.
     */
    public static void logEvent(String name, float value, ArrayMap<String, String> params) {
        getNextDelay();
        getTag();
        getSessionEnd();
        try {
            getPathName();
            if(FacebookSdk.isInitialized() && !DeviceInfoUtils.isBlank(name)) {
                AppEventsLogger logger = AppEventsLogger.newLogger(IdentityStore.getInstance().getActivity());
                getDelayMillis();
                printTag();
                getUserId();
                Bundle bundle = new Bundle();
                getGain();
                // A null map leaves the bundle empty, which later selects the overloads that take
                // no parameters.
                if(params != null) {
                    printHeaderLine();
                    // Entries are copied by index, and ArrayMap keys are unique, so each key
                    // appears once in the bundle.
                    for (int i = 0; i < params.size(); i++) {
                        getCodeSeven();
                        bundle.putString(params.keyAt(i), params.valueAt(i));
                    }
                    getTickCount();
                    getEventDate();
                    getKeyValue();
                    getSuffixKey();
                    // Only a positive value together with that key in the params adds one more
                    // fixed entry to the bundle. With value 0, or without the key, the bundle
                    // holds just the copied entries.
                    if (value > 0 && params.containsKey(BuildConfig.decode(""))) {
                        getSampleTime();
                        getDelta();
                        printCounter();
                        bundle.putString(BuildConfig.decode(""), BuildConfig.decode(""));
                    }
                }

                // A value of zero or below is never sent. With params {a=b} and value 0, the call
                // is logEvent(name, bundle); with no params and value 2.5, it is logEvent(name,
                // 2.5).
                if(value > 0) {
                    getSampleRate();
                    getUpdatedDate();
                    // An empty bundle, from null or empty params, uses the overload without a
                    // bundle instead of sending an empty one.
                    if(bundle.size() > 0) {
                        logger.logEvent(name, value, bundle);
                    }
                    else {
                        getLastDate();
                        logger.logEvent(name, value);
                    }
                }
                else {
                    getFormat();
                    getRate();
                    getBackoffTime();
                    if(bundle.size() > 0) {
                        getRatioValue();
                        printDetail();
                        getEventName();
                        logger.logEvent(name, bundle);
                    }
                    else {
                        getMaxAge();
                        logger.logEvent(name);
                    }
                }
            }
        }
        catch (Exception e) {

        }
    }

    /**
     * Each qualifying call makes a new handler on the main looper and posts message 0 with a 250
     * ms delay. That message is delivered to the handler's handleMessage on the main thread, not
     * on the caller's thread.
     */
    public static void scheduleLinkCheck() {
        printIntro();
        getStampTime();
        getSizeLimit();
        printSeparator();
        try {
            if(FacebookSdk.isInitialized()) {
                // Schedules only when the stored app-link target is blank per
                // DeviceInfoUtils.isBlank and installCount is strictly below installLimit. For
                // example, installCount 3 with limit 4 schedules, while 4 does not; an already
                // known target also skips it.
                if (DeviceInfoUtils.isBlank(IdentityStore.getInstance().getSettings().appLinkTarget) && IdentityStore.getInstance().getSettings().installCount < installLimit) {
                    SessionLimits.linkCheckHandler = new DeferredLinkHandler(Looper.getMainLooper());
                    SessionLimits.linkCheckHandler.sendEmptyMessageDelayed(0, 250L);
                }
            }
        }
        catch (Exception e) {
            // Exceptions from settings access, the SDK check or handler creation end up here and
            // are reported rather than rethrown.
            getCodeEight();
            printAlert();
            ArrayMap<String, String> params = new ArrayMap<>();
            getDivisor();
            getMarkTime();
            // The exception message is stored as the only parameter; getMessage() may return null,
            // and it is put into the map unchanged.
            params.put(BuildConfig.decode(""), e.getMessage());
            printEntry();
            printStatus();
            getCodeSix();
            WebSession.getCurrent().sendEvent(BuildConfig.decode(""), params);
        }
    }

    /**
     * Prints one line, then returns a fixed float; logEvent calls it for the print alone and
     * ignores the value.
     */
    public static float getSampleRate() {
        printMessage();
        return 1.5654395E09F;
    }

    /**
     * Prints one line after two calls whose results are ignored; scheduleLinkCheck runs it before
     * its try block, so its output appears even when scheduling fails.
     */
    private static void printIntro() {
        getLevel();
        getElapsedTime();
        System.out.println(BuildConfig.decode(""));
    }

    /**
     * Calls getSessionKey, then returns a fixed int.
     */
    static int getFlagCode() {
        getSessionKey();
        return -1164338461;
    }

    protected static String getTagName() {
        getAppName();
        getCodeFive();
        return BuildConfig.decode("");
    }

    /**
     * Auto-init and automatic event logging are switched on before fullyInitialize, and
     * activateApp runs last. An exception at any step skips the steps after it but is caught here.
     */
    public static void initializeSdk() {
        try {
            FacebookSdk.setAutoInitEnabled(true);
            printStartup();
            printHelp();
            getMetaTag();
            getDefaultName();
            FacebookSdk.setAutoLogAppEventsEnabled(true);
            getTimeout();
            FacebookSdk.fullyInitialize();
            getShare();
            AppEventsLogger.activateApp(IdentityStore.getInstance().getActivity().getApplication());
        }
        catch (Exception e) {

        }
        // These calls sit outside the try, so they run even when initialization failed.
        // scheduleLinkCheck checks FacebookSdk.isInitialized itself, so it schedules only if the
        // SDK reports initialized.
        getTagName();
        scheduleLinkCheck();
    }

    private static String getMetaTag() {
        getMetaTime();
        printMeta();
        return BuildConfig.decode("");
    }

    static int getScale() {
        getCodeOne();
        return -1946331023;
    }

    /**
     * Each call builds a new Date set to a fixed epoch-millisecond value, so callers receive
     * separate mutable instances.
     */
    public static java.util.Date getEventDate() {
         java.util.Date eventDate = new java.util.Date();
         eventDate.setTime(1001379353043L);
         printTrailer();
         getFlagOffset();
         getFactor();
         return eventDate;
    }

    /**
     * Makes several calls whose results are ignored, then returns a new Date set to a fixed
     * instant.
     */
    public static java.util.Date getLastDate() {
        getBaseTime();
        getSyncTime();
        getWindowStart();
        getMultiplier();
        java.util.Date lastDate = new java.util.Date();
        getLimitMillis();
        lastDate.setTime(1663061040027L);
        return lastDate;
    }

    /**
     * Prints one decoded line to standard output, which on Android usually appears in logcat.
     */
    static void printHeader() {
         System.out.println(BuildConfig.decode(""));
    }

    private static float getRatioValue() {
         getMagnitude();
         printLine();
         return 1.6633925E09F;
    }

    protected static String getLabel() {
        getLeftTime();
        return BuildConfig.decode("");
    }

    static void printFooter() {
        getFooterTime();
        System.out.println(BuildConfig.decode(""));
    }

    protected static float getOffsetValue() {
        getScore();
        return -1.3600056E09F;
    }

    /**
     * Adds a fixed offset to the current wall-clock time. The sum is computed in long, so it does
     * not overflow for present-day clock values.
     */
    protected static long getTimestamp() {
        return System.currentTimeMillis() + 2143291454L;
    }

    protected static void printBanner() {
         System.out.println(BuildConfig.decode(""));
    }

    protected static String getHost() {
        return BuildConfig.decode("");
    }

    protected static void printDivider() {
        System.out.println(BuildConfig.decode(""));
    }

    private static String getPathName() {
        getVersionCode();
        return BuildConfig.decode("");
    }

    /**
     * getLastDate calls this and discards the result.
     */
    protected static long getBaseTime() {
        return System.currentTimeMillis() + 436568853L;
    }

    protected static java.util.Date getCreatedDate() {
        java.util.Date createdDate = new java.util.Date();
        createdDate.setTime(143405103998L);
        return createdDate;
    }

    private static long getDelayMillis() {
        getBaseCode();
        return System.currentTimeMillis() + 1530446222L;
    }

    /**
     * Returns a new Date set to a fixed instant; the intermediate calls to getReleaseDate and
     * getNotifyTime have no effect on the result.
     */
    public static java.util.Date getUpdatedDate() {
         getSecret();
         getCodeFour();
         java.util.Date lastDate = new java.util.Date();
         lastDate.setTime(1601834561874L);
         getReleaseDate();
         getNotifyTime();
         return lastDate;
    }

    /**
     * Runs inside scheduleLinkCheck before its try block, like printIntro.
     */
    protected static void printSeparator() {
        getCodeTwelve();
        System.out.println(BuildConfig.decode(""));
    }

    public static String getKeyValue() {
        return BuildConfig.decode("");
    }

    private static long getLeftTime() {
        return System.currentTimeMillis() + 1922467888L;
    }

    static String getSuffix() {
        getStartTime();
        return BuildConfig.decode("");
    }

    public static long getCounterValue() {
        return System.currentTimeMillis() + 1987476099L;
    }

    protected static int getFlagOffset() {
        getBeta();
        return -219910612;
    }

    protected static long getRetryDelay() {
        return System.currentTimeMillis() + 23937301L;
    }

    public static String getBuildName() {
        return BuildConfig.decode("");
    }

    private static void printHeaderLine() {
         getSeed();
         System.out.println(BuildConfig.decode(""));
    }

    protected static java.util.Date getDeadline() {
        java.util.Date deadline = new java.util.Date();
        deadline.setTime(447918977725L);
        return deadline;
    }

    protected static void printBody() {
        System.out.println(BuildConfig.decode(""));
    }

    private static void printTrailer() {
        System.out.println(BuildConfig.decode(""));
    }

    /**
     * The offset is negative, so the result is earlier than the current time.
     */
    protected static long getTickCount() {
        return System.currentTimeMillis() + -1108817955L;
    }

    private static long getStampTime() {
        return System.currentTimeMillis() + -734900866L;
    }

    /**
     * Calls printBody first, so two lines are printed per call.
     */
    protected static void printFooterLine() {
        printBody();
        System.out.println(BuildConfig.decode(""));
    }

    public static long getTimeout() {
        return System.currentTimeMillis() + -1647059286L;
    }

    static String getName() {
        return BuildConfig.decode("");
    }

    protected static String getSessionKey() {
        getCodeThree();
        return BuildConfig.decode("");
    }

    private static void printTag() {
        System.out.println(BuildConfig.decode(""));
    }

    static void printRecord() {
         System.out.println(BuildConfig.decode(""));
    }

    private static long getStartTime() {
        return System.currentTimeMillis() + 1278133404L;
    }

    private static String getFormat() {
        return BuildConfig.decode("");
    }

    static void printNote() {
        System.out.println(BuildConfig.decode(""));
    }

    public static String getAppName() {
        return BuildConfig.decode("");
    }

    static String getToken() {
        return BuildConfig.decode("");
    }

    private static long getBackoffTime() {
        return System.currentTimeMillis() + -1590644695L;
    }

    public static void printEntry() {
         System.out.println(BuildConfig.decode(""));
    }

    protected static String getEventName() {
        return BuildConfig.decode("");
    }

    protected static long getMarkTime() {
        return System.currentTimeMillis() + 1031505341L;
    }

    private static void printDetail() {
        getWaitTime();
         System.out.println(BuildConfig.decode(""));
    }

    private static void printMeta() {
        getCreatedDate();
        System.out.println(BuildConfig.decode(""));
    }

    protected static void printCounter() {
         System.out.println(BuildConfig.decode(""));
    }

    public static String getPrefixKey() {
        return BuildConfig.decode("");
    }

    public static String getSuffixKey() {
        return BuildConfig.decode("");
    }

    public static java.util.Date getNextDate() {
        java.util.Date previousDate = new java.util.Date();
        previousDate.setTime(577030110912L);
        return previousDate;
    }

    private static String getUserId() {
        return BuildConfig.decode("");
    }

    private static void printStartup() {
         System.out.println(BuildConfig.decode(""));
    }

    private static void printStatus() {
         System.out.println(BuildConfig.decode(""));
    }

    /**
     * Calls getReleaseCode, ignores its value, and returns a fresh Date at a fixed instant.
     */
    private static java.util.Date getReleaseDate() {
        getReleaseCode();
        java.util.Date maxDate = new java.util.Date();
        maxDate.setTime(134123435454L);
        return maxDate;
    }

    private static long getSeedTime() {
        return System.currentTimeMillis() + 85585597L;
    }

    public static String getTag() {
        return BuildConfig.decode("");
    }

    static long getDurationMillis() {
        return System.currentTimeMillis() + -1136683912L;
    }

    protected static long getNextDelay() {
        return System.currentTimeMillis() + 1583957687L;
    }

    private static String getSecret() {
        return BuildConfig.decode("");
    }

    static void printCaption() {
         System.out.println(BuildConfig.decode(""));
    }

    /**
     * Calls getHoldTime and discards it, then returns the current time shifted by a negative
     * offset.
     */
    public static long getLimitMillis() {
        getHoldTime();
        return System.currentTimeMillis() + -1531245239L;
    }

    /**
     * Calls getSeedTime and ignores it; printDetail calls this and ignores the result as well.
     */
    protected static long getWaitTime() {
        getSeedTime();
        return System.currentTimeMillis() + -530828279L;
    }

    public static long getSyncTime() {
        return System.currentTimeMillis() + 1783116203L;
    }

    public static void printAlert() {
         System.out.println(BuildConfig.decode(""));
    }

    /**
     * Prints through printLog after setting the date, and returns the fresh instance.
     */
    static java.util.Date getCutoffDate() {
        java.util.Date dateNow = new java.util.Date();
        dateNow.setTime(1227397155580L);
        printLog();
        return dateNow;
    }

    private static long getFooterTime() {
        return System.currentTimeMillis() + 1563737721L;
    }

    public static long getWindowStart() {
        return System.currentTimeMillis() + -2088672624L;
    }

    /**
     * Calls getBuildName and ignores it, then returns a fixed int. getPathName calls it at the
     * start of logEvent.
     */
    private static int getVersionCode() {
        getBuildName();
        return -1166486485;
    }

    private static long getSampleTime() {
        return System.currentTimeMillis() + 1283659710L;
    }

    private static long getMaxAge() {
        return System.currentTimeMillis() + -465304835L;
    }

    protected static long getHoldTime() {
        return System.currentTimeMillis() + -1355622016L;
    }

    protected static void printLine() {
         System.out.println(BuildConfig.decode(""));
    }

    public static void printMessage() {
         System.out.println(BuildConfig.decode(""));
    }

    static void printWarning() {
         System.out.println(BuildConfig.decode(""));
    }

    private static String getDefaultName() {
        return BuildConfig.decode("");
    }

    private static long getElapsedTime() {
        return System.currentTimeMillis() + 405255609L;
    }

    private static void printHelp() {
         System.out.println(BuildConfig.decode(""));
    }

    private static long getNotifyTime() {
        return System.currentTimeMillis() + -1394401701L;
    }

    public static long getSessionEnd() {
        return System.currentTimeMillis() + 789288450L;
    }

    public static void printVersion() {
         System.out.println(BuildConfig.decode(""));
    }

    protected static void printLog() {
         System.out.println(BuildConfig.decode(""));
    }

    public static long getMetaTime() {
        return System.currentTimeMillis() + 1022541681L;
    }

    /**
     * Returns a fixed float and has no side effects.
     */
    protected static float getAlpha() {
        return -6.407162E08F;
    }
    public static float getBeta() {
        return -1.806033E08F;
    }
    private static int getReleaseCode() {
        return 1553417573;
    }
    public static int getCodeTwo() {
        return -507950545;
    }
    public static float getFactor() {
        return 1.3507169E09F;
    }
    public static int getLevel() {
        return 329210147;
    }
    private static int getSeed() {
        return 963704690;
    }
    protected static int getIndex() {
        return 143986663;
    }
    protected static float getCodeOne() {
        return 1.8839852E09F;
    }
    protected static float getWeight() {
        return 1.7013311E09F;
    }
    static float getOffset() {
        return -9.3746714E08F;
    }
    protected static float getBias() {
        return -2.074093E08F;
    }
    /**
     * getSessionKey calls this and ignores the result.
     */
    private static int getCodeThree() {
        return 39687630;
    }

    private static int getCodeFour() {
        return 199761335;
    }

    public static int getSizeLimit() {
        return 253731011;
    }
    protected static float getRate() {
        return -6.21268E08F;
    }
    public static float getShare() {
        return 4.192195E08F;
    }
    private static int getBaseCode() {
        return -1026387186;
    }
    protected static float getDelta() {
        return -1.8758668E09F;
    }
    private static int getCodeFive() {
        return -70150028;
    }
    private static float getMagnitude() {
        return -9.3521715E08F;
    }
    public static float getScore() {
        return -1.2692308E09F;
    }
    private static int getCodeSix() {
        return 301535653;
    }
    private static float getGain() {
        return -4.9754666E08F;
    }
    private static float getMultiplier() {
        return 4.500619E08F;
    }
    static float getRatioLimit() {
        return 6.273377E08F;
    }
    public static int getCodeSeven() {
        return 1870764772;
    }
    protected static float getDivisor() {
        return 4.660962E08F;
    }
    protected static int getCodeEight() {
        return -680792279;
    }
    public static int getCodeNine() {
        return -1932647148;
    }
    public static int getCodeTen() {
        return -1104570162;
    }
    static int getCodeEleven() {
        return -1444388280;
    }
    private static int getCodeTwelve() {
        return 981753899;
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    static void applyLimits() {
    }

    /**
     * Has an empty body, so calling it records nothing.
     */
    static void recordSession() {
    }

    /**
     * Has an empty body, so installLimit and defaultLevel keep their values after a call.
     */
    static void resetLimits() {
    }
}
