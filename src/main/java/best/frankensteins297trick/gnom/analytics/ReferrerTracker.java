/*
 * Reads install referrer data and reports it as analytics events through the current WebSession.
 * startReferrerConnection opens an Install Referrer client only while neither a Play-supplied nor
 * an intent-supplied referrer is stored. onReferrerReceived reads the referrer and its two
 * timestamps from a connected client and hands them to sendReferrer. setReferrerValue handles a
 * referrer delivered by intent. Both send paths need a current session, store the value in
 * IdentityStore's settings and send an event only when trackingEnabled is set. The many small
 * helpers print lines or return fixed numbers, dates and clock-based values.
 */
package best.frankensteins297trick.gnom.analytics;

import android.util.ArrayMap;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.Date;

/**
 * Captures install referrer information and forwards it as an analytics event.
 */
public final class ReferrerTracker {

    /**
     * Calls compareLabel, then prints one decoded line to standard output.
     */
    public static void printCompareNotice() {
        compareLabel();
        System.out.println(decodeString(""));
    }

    /**
     * Takes the referrer with its click and install-begin timestamps in seconds. It returns early
     * when there is no session, or when the referrer equals the stored installReferrer under
     * equalsNullable, so a repeated delivery is neither stored again nor sent again. Example: with
     * "a" stored, an incoming "a" stops at the duplicate check, while "b" is stored and, with
     * tracking on, sent with three parameters.
     */
    private static void sendReferrer(String referrer, long referrerClickTimestampSec,
                                     long installBeginTimestampSec) {
        referrerCheckCode();
        referrerGuardCode();
        WebSession session = WebSession.getCurrent();
        printSessionNotice();
        printReferrerNotice();
        printCompareNotice();
        // skip when there is no session
        if (session == null) {
            return;
        }
        // skip if referrer is same as previous
        String previousReferrer = IdentityStore.getInstance().getSettings().installReferrer;
        if (DeviceInfoUtils.equalsNullable(previousReferrer, referrer)) {
            return;
        }
        storeReferrerWeight();
        // The new value is stored before the tracking check, so it is kept even when
        // trackingEnabled is false. It also feeds the isBlank test that startReferrerConnection
        // uses to decide whether to connect.
        IdentityStore.getInstance().getSettings().installReferrer = referrer;
        // build the event parameters
        ArrayMap<String, String> eventParams = new ArrayMap<>();
        eventStartTime();
        eventKeyCode();
        eventKeyWeight();
        eventParams.put(IdentityStore.decode(""), referrer);
        // The click timestamp is sent as its decimal text, for example 1500 becomes "1500"; a zero
        // from the API is passed on unchanged.
        eventParams.put(decodeString(""), String.valueOf(referrerClickTimestampSec));
        clickKeyCode();
        clickValueCode();
        clickValueWeight();
        installKeyCode();
        eventParams.put(IdentityStore.decode(""), String.valueOf(installBeginTimestampSec));
        installValueLabel();
        installValueWeight();
        eventLabel();
        eventReadyTime();
        eventBuiltTime();

        // Tracking is checked only after the value is stored, so turning it off blocks the send
        // but not the update.
        if (IdentityStore.getInstance().getSettings().trackingEnabled) {
            sendEventLabel();
            sendEventCode();
            WebSession.getCurrent().sendEvent(decodeString(""), eventParams);
        }
    }

    /**
     * Calls four clock helpers, then prints one decoded line.
     */
    private static void printClientBuilt() {
        clientBuiltTime();
        clientReadyTime();
        clientSetupTime();
        clientConfiguredTime();
        System.out.println(IdentityStore.decode(""));
    }

    /**
     * Returns the current time in milliseconds plus a fixed offset, after two helpers that return
     * fixed values.
     */
    protected static long receivedEventTime() {
        receivedEventWeight();
        receivedEventCode();
        return System.currentTimeMillis() + 873901401L;
    }

    /**
     * Expects a client whose connection is already set up. Any exception, such as a
     * RemoteException from getInstallReferrer, is caught, and the method then returns without
     * storing or sending anything.
     */
    static void onReferrerReceived(InstallReferrerClient referrerClient) {
        readStartLabel();
        try {
            printReadStart();
            readDetailsLabel();
            readDetailsWeight();
            readDetailsCode();
            ReferrerDetails response = referrerClient.getInstallReferrer();
            referrerTextLabel();
            String referrer = response.getInstallReferrer();
            referrerTextCode();
            referrerTextWeight();
            printReferrerText();
            referrerNullWeight();
            referrerNullCode();
            printReferrerNullCheck();
            // A null referrer becomes the empty string, so sendReferrer compares and stores a
            // non-null value.
            if (referrer == null) {
                referrer = "";
            }
            clickReadCode();
            clickReadTime();
            clickTimestampWeight();
            long referrerClickTimestampSec = response.getReferrerClickTimestampSeconds();
            installReadWeight();
            installReadCode();
            // Both timestamps are seconds as reported by ReferrerDetails and are passed on without
            // conversion.
            long installBeginTimestampSec = response.getInstallBeginTimestampSeconds();
            installTimestampWeight();
            printForwardNotice();
            forwardWeight();
            forwardLabel();
            sendReferrer(referrer, referrerClickTimestampSec, installBeginTimestampSec);
        } catch (Exception exception) {
            // failures reading from the Install Referrer API are ignored
        }
    }

    /**
     * Stores the referrer received from the referrer receiver and reports it as an event
     * when there is an active session.
     *
     * @param referrer install referrer received from intent
     */
    static void setReferrerValue(String referrer) {
        // Unlike sendReferrer, this path has no duplicate check. Each call made while a session
        // exists overwrites receivedReferrer and, with tracking on, sends the event again. Without
        // a session the referrer is not stored at all.
        receiveStartCode();
        receiveSessionCode();
        WebSession session = WebSession.getCurrent();
        sessionCheckCode();
        if (session != null) {
            printStoreReferrer();
            // set referrer
            IdentityStore.getInstance().getSettings().receivedReferrer = referrer;
            storedReferrerLabel();
            printStoreDone();
            storeDoneCode();
            storeDoneWeight();
            mapPrepareWeight();
            mapPrepareCode();
            mapCreateCode();
            printMapReady();
            // The event has one parameter, the referrer as received; ArrayMap accepts a null
            // value.
            ArrayMap<String, String> eventParams = new ArrayMap<>();
            receivedKeyTime();
            receivedValueTime();
            eventParams.put(IdentityStore.decode(""), referrer);
            receivedEventLabel();
            receivedEventTime();
            if (IdentityStore.getInstance().getSettings().trackingEnabled) {
                receivedSendLabel();
                WebSession.getCurrent().sendEvent(decodeString(""), eventParams);
            }
        }
    }

    /**
     * Runs three helpers, then returns a fixed int.
     */
    public static int receiveSessionCode() {
        receiveSessionWeight();
        receiveSessionLabel();
        receiveSessionDate();
        return -1041320224;
    }

    /**
     * Returns the current milliseconds plus a fixed negative offset, after another clock helper.
     */
    private static long clientConfiguredTime() {
        clientConfigureStartTime();
        return System.currentTimeMillis() + -1247871465L;
    }

    /**
     * Connects to the Google Play Install Referrer API to obtain info about the app install/update
     * when no referrer has been stored yet.
     * The referrer is obtained regardless of whether there's an active web session
     */
    public static void startReferrerConnection() {
        // If either stored referrer is non-blank, this returns without contacting the Install
        // Referrer service.
        connectStartWeight();
        printConnectStart();
        try {
            connectCheckCode();
            connectCheckTime();
            if (DeviceInfoUtils.isBlank(IdentityStore.getInstance().getSettings().installReferrer)
                    && DeviceInfoUtils.isBlank(IdentityStore.getInstance().getSettings().receivedReferrer)) {
                // The client is built from the application context, so it holds no reference to an
                // activity.
                InstallReferrerClient referrerClient =
                        InstallReferrerClient.newBuilder(IdentityStore.getInstance().getContext().getApplicationContext())
                                .build();
                clientBuiltWeight();
                clientBuiltCode();
                printClientBuilt();
                listenerWeight();
                listenerDate();
                printListenerReady();
                listenerLabel();
                connectTime();
                // startConnection is asynchronous: the result arrives later on the
                // ReferrerSetupListener, which is given this same client.
                referrerClient.startConnection(new ReferrerSetupListener(referrerClient));
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Runs helpers that print or return fixed values, then returns a fixed int.
     */
    private static int receiveStartCode() {
        receiveStartTime();
        printReceiveStart();
        receiveCheckCode();
        receiveStartLabel();
        return -559281983;
    }

    /**
     * Adding the offset uses long arithmetic, so current clock values cannot overflow.
     */
    private static long receivedKeyTime() {
        return System.currentTimeMillis() + -1984504939L;
    }

    /**
     * Prints through helpers, reads the clock, then returns a decoded string.
     */
    private static String sendEventLabel() {
        printSendNotice();
        sendTraceCode();
        printSendStatus();
        sendTime();
        return decodeString("");
    }

    protected static String receiveSessionLabel() {
        return IdentityStore.decode("");
    }

    protected static String storedReferrerLabel() {
        storedReferrerDate();
        storedReferrerTime();
        return IdentityStore.decode("");
    }

    protected static int clickReadCode() {
        clickReadBase();
        printClickRead();
        clickReadMask();
        return 2047786395;
    }

    /**
     * setTime replaces the current time that new Date() took, so the result is always the same
     * fixed instant.
     */
    private static Date mapPrepareDate() {
        mapPrepareDateWeight();
        Date date = new Date();
        date.setTime(882165417774L);
        return date;
    }

    /**
     * Runs mapPrepareLabel and mapPrepareDate, then returns a fixed int.
     */
    public static int mapPrepareCode() {
        mapPrepareLabel();
        mapPrepareDate();
        return -13543705;
    }

    public static int mapCreateCode() {
        printMapCreate();
        return -995046967;
    }

    private static int sendTraceCode() {
        printSendTrace();
        return -731693937;
    }

    protected static String installValueLabel() {
        installValueDate();
        return IdentityStore.decode("");
    }

    /**
     * Returns a Date pinned to a fixed millisecond value, after two helpers that return fixed
     * numbers.
     */
    public static Date listenerDate() {
        listenerDateCode();
        Date date = new Date();
        listenerDateWeight();
        date.setTime(938119573181L);
        return date;
    }

    private static String eventLabel() {
        eventLabelText();
        return IdentityStore.decode("");
    }

    protected static void printReferrerText() {
        System.out.println(decodeString(""));
    }

    /**
     * Returns the current milliseconds plus a fixed positive offset, after three helpers.
     */
    protected static long clickReadTime() {
        clickReadWeight();
        clickReadLabel();
        clickReadOffset();
        return System.currentTimeMillis() + 346230706L;
    }

    private static int referrerGuardCode() {
        printGuardNotice();
        return 134879436;
    }

    private ReferrerTracker() {}

    public static void printStoreDone() {
        System.out.println(decodeString(""));
    }

    private static int connectCheckCode() {
        connectCheckDate();
        return -1779734020;
    }

    private static void printReferrerNullCheck() {
        nullCheckCode();
        System.out.println(IdentityStore.decode(""));
    }

    private static void printStoredReferrer() {
        System.out.println(decodeString(""));
    }

    protected static String sendTimeLabel() {
        return decodeString("");
    }

    public static String checkLabel() {
        return IdentityStore.decode("");
    }

    protected static int receiveCheckCode() {
        receiveCheckWeight();
        return -1488317924;
    }

    protected static Date receiveSessionDate() {
        Date date = new Date();
        date.setTime(926532624521L);
        return date;
    }

    public static void printReadStart() {
        System.out.println(IdentityStore.decode(""));
    }

    public static String eventLabelText() {
        return decodeString("");
    }

    private static void printReceiveStart() {
        System.out.println(IdentityStore.decode(""));
    }

    public static String clickReadLabel() {
        return IdentityStore.decode("");
    }

    private static void printConnectCheck() {
        System.out.println(IdentityStore.decode(""));
    }

    /**
     * Returns a new Date pinned to a fixed millisecond value each time it is called.
     */
    static Date fallbackDate() {
        Date date = new Date();
        date.setTime(1285862982854L);
        return date;
    }

    private static long receivedValueTime() {
        return System.currentTimeMillis() + 1667186237L;
    }

    public static String fallbackLabel() {
        return IdentityStore.decode("");
    }

    private static void printListenerReady() {
        System.out.println(decodeString(""));
    }

    /**
     * Calls sendTimeLabel, then returns the current milliseconds plus a fixed negative offset.
     */
    protected static long sendTime() {
        sendTimeLabel();
        return System.currentTimeMillis() + -223836287L;
    }

    /**
     * Pins the date, prints one line through printStoredReferrer, then returns the date.
     */
    private static Date storedReferrerDate() {
        Date date = new Date();
        date.setTime(330344289730L);
        printStoredReferrer();
        return date;
    }

    public static void printSendNotice() {
        sendNoticeCode();
        System.out.println(decodeString(""));
    }

    protected static long clientBuiltTime() {
        return System.currentTimeMillis() + -1267896950L;
    }

    protected static Date connectCheckDate() {
        printConnectCheck();
        Date date = new Date();
        date.setTime(1362816224225L);
        return date;
    }

    protected static String receivedSendLabel() {
        return decodeString("");
    }

    protected static long listenerDateTime() {
        return System.currentTimeMillis() + -575901766L;
    }

    public static void printStoreReferrer() {
        System.out.println(decodeString(""));
    }

    private static long connectTime() {
        return System.currentTimeMillis() + 1146682159L;
    }

    private static long connectCheckTime() {
        return System.currentTimeMillis() + 2076457448L;
    }

    private static long clientConfigureStartTime() {
        return System.currentTimeMillis() + -1086542731L;
    }

    protected static int receivedEventCode() {
        receivedEventDate();
        return 1592370895;
    }

    public static String mapPrepareLabel() {
        return IdentityStore.decode("");
    }

    /**
     * Pins the date to a fixed value, then calls receivedEventDateCode before returning it.
     */
    protected static Date receivedEventDate() {
        Date date = new Date();
        date.setTime(631027899632L);
        receivedEventDateCode();
        return date;
    }

    public static void printSendTrace() {
        printSendTraceDetail();
        System.out.println(decodeString(""));
    }

    protected static void printMapReady() {
        System.out.println(decodeString(""));
    }

    public static void printInstallTimestamp() {
        System.out.println(decodeString(""));
    }

    protected static long clientSetupTime() {
        return System.currentTimeMillis() + 14028652L;
    }

    public static void printConnectStart() {
        System.out.println(IdentityStore.decode(""));
    }

    /**
     * Reads the clock through listenerDateTime, then returns a fixed float.
     */
    protected static float listenerDateWeight() {
        listenerDateTime();
        return 1.413457E09F;
    }

    protected static String forwardLabel() {
        return decodeString("");
    }

    private static void printSendTraceDetail() {
        System.out.println(IdentityStore.decode(""));
    }

    protected static void printMapCreate() {
        System.out.println(decodeString(""));
    }

    protected static String receivedEventLabel() {
        return IdentityStore.decode("");
    }

    protected static String readStartLabel() {
        return decodeString("");
    }

    public static void printClickRead() {
        System.out.println(IdentityStore.decode(""));
    }

    protected static long eventStartTime() {
        return System.currentTimeMillis() + -849121454L;
    }

    protected static void printGuardNotice() {
        System.out.println(decodeString(""));
    }

    public static long storedReferrerTime() {
        return System.currentTimeMillis() + 1494873375L;
    }

    protected static Date installValueDate() {
        Date date = new Date();
        date.setTime(949287585408L);
        return date;
    }

    public static void printReferrerNotice() {
        System.out.println(IdentityStore.decode(""));
    }

    public static String referrerTextLabel() {
        return decodeString("");
    }

    private static String readDetailsLabel() {
        return decodeString("");
    }

    public static String receiveStartLabel() {
        return decodeString("");
    }

    public static long eventBuiltTime() {
        return System.currentTimeMillis() + 619454587L;
    }

    /**
     * Prints one line, then returns a fixed negative float.
     */
    private static float installTimestampWeight() {
        printInstallTimestamp();
        return -1.3858498E08F;
    }

    public static void printForwardNotice() {
        System.out.println(IdentityStore.decode(""));
    }

    /**
     * Calls checkLabel, then returns a fixed int.
     */
    private static int referrerCheckCode() {
        checkLabel();
        return 385902449;
    }

    protected static long receiveStartTime() {
        return System.currentTimeMillis() + 205640221L;
    }

    public static void printSendStatus() {
        System.out.println(IdentityStore.decode(""));
    }

    public static void printSessionNotice() {
        System.out.println(IdentityStore.decode(""));
    }

    private static long eventReadyTime() {
        return System.currentTimeMillis() + -140021916L;
    }

    protected static long clientReadyTime() {
        return System.currentTimeMillis() + -146007501L;
    }

    protected static String compareLabel() {
        return IdentityStore.decode("");
    }

    protected static String listenerLabel() {
        return decodeString("");
    }

    private static int installReadCode() {
        return -192408305;
    }

    public static float receiveSessionWeight() {
        return 8.8491464E07F;
    }

    private static int sendNoticeCode() {
        return 239416645;
    }

    public static int readDetailsCode() {
        return 1121702193;
    }

    private static float clickValueWeight() {
        return 1.4760663E09F;
    }

    protected static int clickReadOffset() {
        return 625392039;
    }

    protected static float eventKeyWeight() {
        return -7.0285946E08F;
    }

    protected static int sendEventCode() {
        return -101192173;
    }

    protected static int referrerNullCode() {
        return 1490569872;
    }

    protected static float forwardWeight() {
        return 2.0572847E09F;
    }

    public static int sessionCheckCode() {
        return 833780095;
    }

    private static float readDetailsWeight() {
        return -3.1762112E08F;
    }

    private static float installValueWeight() {
        return 1.9293338E09F;
    }

    private static int listenerDateCode() {
        return -905518040;
    }

    protected static float referrerNullWeight() {
        return -1.6030752E09F;
    }

    public static int clickValueCode() {
        return -305550358;
    }

    protected static int clickReadMask() {
        return 1499850763;
    }

    protected static int storeDoneCode() {
        return 175145964;
    }

    protected static int clickReadBase() {
        return -1531532944;
    }

    protected static float receiveCheckWeight() {
        return -1.5723697E09F;
    }

    public static float installReadWeight() {
        return -1.4509427E09F;
    }

    private static int eventKeyCode() {
        return 1323580917;
    }

    /**
     * Returns a fixed int with no side effects.
     */
    public static int fallbackCode() {
        return -1081957773;
    }

    // Decodes from the end, XOR-ing characters alternately with 0x53 and 0x29.
    public static String decodeString(Object o) {
        // The cast throws ClassCastException for a non-String argument, and s.length() throws
        // NullPointerException for null.
        String s = (String) o;
        int length = s.length();
        char[] cs = new char[length];
        // Counting from the end, the last index uses 0x53 and the one before it uses 0x29,
        // alternating down to index 0. Example: for length 3, index 2 uses 0x53, 1 uses 0x29 and 0
        // uses 0x53; for length 4, indexes 3 and 1 use 0x53 and indexes 2 and 0 use 0x29.
        int i = length - 1;
        while (i >= 0) {
            char charAt = s.charAt(i);
            int i1 = i - 1;
            cs[i] = (char) (charAt ^ 0x53);
            // On an odd length, index 0 is handled by the 0x53 step and there is no partner left,
            // so the loop stops here.
            if (i1 < 0) {
                break;
            }
            // On an even length, i becomes -1 after index 0 is written, which ends the while loop.
            i = i1 - 1;
            cs[i1] = (char) (s.charAt(i1) ^ 0x29);
        }
        return new String(cs);
    }

    private static int referrerTextCode() {
        return -1490209865;
    }

    private static int clickKeyCode() {
        return 29661834;
    }

    protected static float storeDoneWeight() {
        return 8.803072E08F;
    }

    protected static int clientBuiltCode() {
        return 1467353231;
    }

    public static float clickTimestampWeight() {
        return 3.5872378E08F;
    }

    public static float listenerWeight() {
        return 1.5265793E09F;
    }

    protected static float referrerTextWeight() {
        return 1.210598E09F;
    }

    private static float receivedEventWeight() {
        return -4.1109898E08F;
    }

    private static float clickReadWeight() {
        return -6.679918E08F;
    }

    public static float clientBuiltWeight() {
        return 6.426088E08F;
    }

    private static float mapPrepareDateWeight() {
        return 2.993664E06F;
    }

    public static float mapPrepareWeight() {
        return -1.092684E09F;
    }

    private static int receivedEventDateCode() {
        return -1464449006;
    }

    private static int installKeyCode() {
        return 298421125;
    }

    private static int nullCheckCode() {
        return 1032097490;
    }

    private static float connectStartWeight() {
        return -7.4074234E08F;
    }

    /**
     * Returns a fixed float with no side effects.
     */
    protected static float storeReferrerWeight() {
        return -7.710739E08F;
    }

}
