/*
 * Sends in-app events to AppsFlyer and starts AppsFlyer tracking, using the dev key, application
 * and settings held by the IdentityStore singleton. logEvent checks for a dev key, then compares
 * the event name with up to three decoded names. It builds a value map from optional eventData
 * entries and a positive revenue, then passes the map to AppsFlyerLib.trackEvent with the
 * application context. refreshTracking either clears the stored instance value or runs
 * initAppsFlyer, which calls init and then startTracking with the same key. The many small members
 * return fixed numbers, fixed dates or clock-based times, return decoded strings, or print decoded
 * strings; decodeString performs the character transform they rely on.
 */
package best.frankensteins297trick.gnom.analytics;

import android.util.ArrayMap;

import com.appsflyer.AppsFlyerLib;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import static best.frankensteins297trick.gnom.BuildConfig.decode;

public final class TrackingHelper {


    /**
     * Sends nothing and returns quietly when the dev key or the event name is blank, or when no
     * branch matches. At most one trackEvent call runs, because each of the first two branches
     * returns. Every exception thrown inside the try, such as a failure from IdentityStore or
     * AppsFlyer, is swallowed, so callers never learn whether the event was sent.
     */
    public static void logEvent(final String eventName, final float revenue, final ArrayMap eventData) {
        getPrefix();
        currentTimeOffsetC();
        // A missing dev key means AppsFlyer was never set up through refreshTracking, so no event
        // is attempted.
        if (DeviceInfoUtils.isBlank(IdentityStore.getInstance().getDevKey()))
        {
            constantIntG();
            return;
        }
        constantFloatQ();
        constantIntB();

        try {

            if (DeviceInfoUtils.isBlank(eventName)) {
                return;
            }

            // equalsNullable compares the name with a decoded constant; the first matching branch
            // wins.
            if (DeviceInfoUtils.equalsNullable(eventName, decode(""))) {
                getEventKey();
                Map<String, Object> eventValues = new HashMap<>();
                // A null eventData is allowed. An entry is copied only when its key is present, so
                // an absent key leaves the map without that entry instead of putting a null.
                if (eventData != null) {
                    constantFloatA();
                    constantIntD();
                    currentTimeOffsetF();
                    if (eventData.containsKey(decodeString(""))) {
                        eventValues.put(decode(""), eventData.get(decodeString("")));
                    }
                }
                getTokenKey();
                // Revenue is added only when it is strictly positive. Zero, negative values and
                // NaN (NaN > 0 is false) all skip both entries, so the revenue value and its
                // companion string entry are always added together.
                if (revenue > 0) {
                    fixedDateFour();
                    constantIntO();
                    eventValues.put(decode(""), revenue);
                    constantFloatK();
                    constantFloatS();
                    constantFloatL();
                    printSeparator();
                    eventValues.put(decodeString(""), decode(""));
                }

                // The event name sent to AppsFlyer comes from its own decoded string and is
                // separate from the name matched above.
                AppsFlyerLib.getInstance().trackEvent(IdentityStore.getInstance().getApplication().getApplicationContext(), decodeString(""), eventValues);

                return;
            }

            // This branch ignores eventData entirely; only a positive revenue adds entries to the
            // map.
            if (DeviceInfoUtils.equalsNullable(eventName, decode(""))) {
                Map<String, Object> eventValues = new HashMap<>();

                constantFloatO();
                constantIntX();
                getPlainName();
                if (revenue > 0) {
                    eventValues.put(decodeString(""), revenue);
                    fixedDateSix();
                    eventValues.put(decode(""), decodeString(""));
                }
                constantIntAa();
                constantIntC();
                printNote();
                AppsFlyerLib.getInstance().trackEvent(IdentityStore.getInstance().getApplication().getApplicationContext(), decode(""), eventValues);
                return;
            }

            // This branch also requires settings.state to be non-zero. With state 0 the call falls
            // through and sends nothing.
            if (DeviceInfoUtils.equalsNullable(eventName, decodeString("")) && IdentityStore.getInstance().getSettings().state != 0) {
                fixedDateThree();

                Map<String, Object> eventValues = new HashMap<>();
                constantIntM();
                if (eventData != null) {
                    printError();
                    // The two optional keys are checked independently, so either, both or neither
                    // may be copied into the map.
                    if (eventData.containsKey(decode(""))) {
                        getStatusKey();
                        constantFloatH();
                        printMessage();
                        eventValues.put(decodeString(""), eventData.get(decode("")));
                    }
                    if (eventData.containsKey(decodeString(""))) {
                        constantFloatP();
                        eventValues.put(decode(""), eventData.get(decodeString("")));
                    }
                }

                currentTimeOffsetE();
                if (revenue > 0) {
                    eventValues.put(decode(""), revenue);
                    eventValues.put(decodeString(""), decode(""));
                }
                // Last branch, so no return is needed; falling out of the if ends the method.
                AppsFlyerLib.getInstance().trackEvent(IdentityStore.getInstance().getApplication().getApplicationContext(), decodeString(""), eventValues);
            }
        }

        catch (Exception ex) {
        }

    }


    /**
     * Requires IdentityStore to already hold the dev key and application, because initAppsFlyer
     * reads both.
     */
    public static void refreshTracking() {

        printHeader();

        if (DeviceInfoUtils.isBlank(IdentityStore.getInstance().getDevKey())) {
            // With no dev key, the stored instance value is reset to an empty string and AppsFlyer
            // is not touched.
            IdentityStore.getInstance().getSettings().instance = "";

        } else {
            initAppsFlyer();
        }

    }

    /**
     * Creates a new Date on each call, so callers can mutate the result without affecting later
     * calls.
     */
    private static Date fixedDateOne() {
        constantFloatU();
        constantIntS();
        Date date = new Date();
        date.setTime(708801546726L);
        constantFloatI();
        printNotice();
        return date;
    }

    protected static String getTokenLabel() {
        return decodeString("");
    }

    /**
     * Calls constantFloatJ first, discards its value, and returns its own fixed literal.
     */
    public static float constantFloatA() {
        constantFloatJ();
        return 1.6581158E9f;
    }

    /**
     * init registers an AppsFlyerListener under the dev key before startTracking begins with the
     * same key and a TrackingRequestListener. Any exception is swallowed, so a failed start leaves
     * tracking off without notice.
     */
    private static void initAppsFlyer() {
        try {
            fixedDateOne();
            AppsFlyerListener listener = new AppsFlyerListener();
            constantFloatT();
            AppsFlyerLib.getInstance().init(IdentityStore.getInstance().getDevKey(), listener, IdentityStore.getInstance().getApplication());
            currentTimeOffsetH();
            AppsFlyerLib.getInstance().startTracking(IdentityStore.getInstance().getApplication(), IdentityStore.getInstance().getDevKey(), new TrackingRequestListener());

        } catch (Exception e) {
        }
    }

    public static float constantFloatB() {
        getCodeName();
        getKeyName();
        return -1.7144338E9f;
    }

    public static int constantIntA() {
        currentTimeOffsetA();
        printValue();
        return 66473014;
    }

    static void printEmptyLine() {
        System.out.println(decode(""));
    }

    /**
     * Builds a fresh Date at a fixed instant after calling two constant helpers; those calls do
     * not influence the date.
     */
    protected static Date fixedDateTwo() {
        Date date = new Date();
        constantIntT();
        date.setTime(1034671002815L);
        constantFloatG();
        return date;
    }

    protected static void printMessage() {
        constantIntH();
        System.out.println(decode(""));
    }

    private static int constantIntB() {
        printInfo();
        printStatus();
        constantFloatN();
        return 1911448391;
    }

    protected static Date fixedDateThree() {
        constantIntE();
        Date date = new Date();
        date.setTime(1619539511487L);
        getUserLabel();
        return date;
    }

    protected static void printValue() {
        System.out.println(decodeString(""));
    }

    static String getNameA() {
        return decode("");
    }

    public static String getKeyName() {
        return decodeString("");
    }

    public static Date fixedDateFour() {
        Date date = new Date();
        date.setTime(789539625259L);
        return date;
    }

    /**
     * Recomputed on every call from the wall clock plus a fixed positive offset in milliseconds,
     * so two calls return different values.
     */
    public static long currentTimeOffsetA() {
        return System.currentTimeMillis() + 65051700L;
    }

    public static String getEventKey() {
        return decode("");
    }

    protected static long currentTimeOffsetB() {
        return System.currentTimeMillis() + 4869261L;
    }

    protected static void printStatus() {
        printDetail();
        System.out.println(decodeString(""));
    }

    protected static long currentTimeOffsetC() {
        return System.currentTimeMillis() + 1878981824L;
    }

    public static int constantIntC() {
        constantIntU();
        fixedDateTwo();
        return -2017102692;
    }

    /**
     * The negative offset makes the result an instant earlier than the current time.
     */
    public static long currentTimeOffsetD() {
        return System.currentTimeMillis() + -1240537376L;
    }

    protected static String getTokenKey() {
        return decodeString("");
    }

    protected static int constantIntD() {
        getAltKey();
        return -1521938269;
    }

    private static void printHeader() {
        System.out.println(decode(""));
    }

    public static void printFooter() {
        System.out.println(decodeString(""));
    }

    private static long currentTimeOffsetE() {
        return System.currentTimeMillis() + -917438662L;
    }

    public static void printNotice() {
        System.out.println(decode(""));
    }

    public static String getUserLabel() {
        constantIntF();
        return decode("");
    }

    public static String getStatusKey() {
        return decodeString("");
    }

    private static void printDetail() {
        System.out.println(decode(""));
    }

    private static void printInfo() {
        System.out.println(decodeString(""));
    }

    static void printWarning() {
        System.out.println(decodeString(""));
    }

    protected static String getPrefix() {
        return decodeString("");
    }

    static String getSuffix() {
        return decodeString("");
    }

    public static void printError() {
        System.out.println(decode(""));
    }

    protected static void printDebug() {
        System.out.println(decodeString(""));
    }

    public static String getAltKey() {
        return decodeString("");
    }

    static float constantFloatC() {
        printTrace();
        return -1.2681142E9f;
    }

    protected static long currentTimeOffsetF() {
        return System.currentTimeMillis() + -1186664362L;
    }

    protected static String getCodeName() {
        return decode("");
    }

    public static String getPlainName() {
        return decodeString("");
    }

    protected static void printTrace() {
        System.out.println(decode(""));
    }

    static void printLine() {
        System.out.println(decode(""));
    }

    /**
     * Computes a clock offset that it does not use, then prints a decoded string.
     */
    private static void printSeparator() {
        currentTimeOffsetD();
        System.out.println(decode(""));
    }

    /**
     * Returns a new Date at a fixed instant, with no other calls.
     */
    protected static Date fixedDateFive() {
        Date date = new Date();
        date.setTime(1258429457545L);
        return date;
    }

    static void printBanner() {
        System.out.println(decode(""));
    }

    static String getTagName() {
        return decode("");
    }

    public static void printNote() {
        System.out.println(decode(""));
    }

    public static String getAltName() {
        return decodeString("");
    }

    protected static Date fixedDateSix() {
        Date date = new Date();
        date.setTime(520814805608L);
        return date;
    }

    /**
     * Wall clock plus a fixed positive millisecond offset, recomputed per call.
     */
    static long currentTimeOffsetG() {
        return System.currentTimeMillis() + 510828489L;
    }

    static float constantFloatD() {
        constantFloatR();
        return 1.167306E9f;
    }

    protected static long currentTimeOffsetH() {
        return System.currentTimeMillis() + -1485963877L;
    }

    public static int constantIntE() {
        return -611186571;
    }

    protected static int constantIntF() {
        return -1410171015;
    }

    static float constantFloatE() {
        return -9.630739E8f;
    }

    protected static float constantFloatF() {
        return -3.1623456E8f;
    }

    private static float constantFloatG() {
        return 4.4595168E8f;
    }

    private static int constantIntG() {
        return 625222601;
    }

    private static float constantFloatH() {
        return -1.9538095E9f;
    }

    protected static float constantFloatI() {
        return -3.5766848E8f;
    }

    protected static int constantIntH() {
        return -1885230832;
    }

    public static int constantIntI() {
        return -464431783;
    }

    public static float constantFloatJ() {
        return -1.8857235E9f;
    }

    protected static float constantFloatK() {
        return 5.5541504E8f;
    }

    static int constantIntJ() {
        return -1298224526;
    }

    static int constantIntK() {
        return -1462433020;
    }

    public static int constantIntL() {
        return -1962914204;
    }

    public static int constantIntM() {
        return 615807501;
    }

    private static float constantFloatL() {
        return -1.9955964E9f;
    }

    public static int constantIntN() {
        return 1029283380;
    }

    protected static int constantIntO() {
        return 815687665;
    }

    protected static int constantIntP() {
        return -3037705;
    }

    // Walks the string from the end, XOR-ing characters alternately with 0x6d and 0x71.
    public static String decodeString(Object o) {
        // A non-String argument fails the cast with ClassCastException, and a null argument fails
        // on length().
        String s = (String) o;
        int length = s.length();
        char[] chars = new char[length];
        // Which mask a character gets depends on its distance from the end. For length 4: index 3
        // ^0x6d, 2 ^0x71, 1 ^0x6d, 0 ^0x71. For length 3: index 2 ^0x6d, 1 ^0x71, 0 ^0x6d. Because
        // XOR is its own inverse, running the method twice returns the input.
        int i = length - 1;
        while (i >= 0) {
            char charAt = s.charAt(i);
            int previous = i - 1;
            chars[i] = (char) (charAt ^ 0x6d);
            // For odd lengths the last pair is incomplete, so index 0 gets only the 0x6d mask and
            // the loop stops here.
            if (previous < 0) {
                break;
            }
            // Moves two positions down, past the pair just written.
            i = previous - 1;
            chars[previous] = (char) (s.charAt(previous) ^ 0x71);
        }
        return new String(chars);
    }

    public static float constantFloatM() {
        return -6.318049E8f;
    }

    protected static float constantFloatN() {
        return 1.9295526E9f;
    }

    public static float constantFloatO() {
        return -2.1218656E9f;
    }

    protected static int constantIntQ() {
        return 387597841;
    }

    static int constantIntR() {
        return 265590715;
    }

    public static int constantIntS() {
        return -1066383476;
    }

    private static float constantFloatP() {
        return 2.0063824E8f;
    }

    private static int constantIntT() {
        return -1987665981;
    }

    private static float constantFloatQ() {
        return 1.4002659E9f;
    }

    protected static float constantFloatR() {
        return -1.0513966E9f;
    }

    private static float constantFloatS() {
        return 4.225826E8f;
    }

    private static int constantIntU() {
        return 314846021;
    }

    public static int constantIntV() {
        return -2019790970;
    }

    protected static float constantFloatT() {
        return -9.575453E8f;
    }

    public static int constantIntW() {
        return -1345491210;
    }

    public static int constantIntX() {
        return -164331194;
    }

    private static float constantFloatU() {
        return -1.6123444E9f;
    }

    static int constantIntY() {
        return -1444998029;
    }

    protected static int constantIntZ() {
        return -257405090;
    }

    public static int constantIntAa() {
        return -504309007;
    }

    /**
     * Returns a fixed int and has no side effects, like the other constant helpers near it.
     */
    static int constantIntAb() {
        return -862787117;
    }

}
