/*
 * Gathers device and network facts for analytics: total and free bytes on the data partition, CPU
 * core count, the current Unix time in seconds, whether a network is active and a label for its
 * transport, plus small null-safe string, integer-array and Base64 helpers. Every string literal
 * passes through decode, which XORs characters with alternating keys starting from the end, so
 * service names, paths, labels and printed messages are all produced at run time. The network
 * methods branch on API level: from Android M they use getActiveNetwork and NetworkCapabilities,
 * and below it the legacy NetworkInfo. All members are static and the class holds no fields, so
 * calls need no setup and no particular order.
 */
package best.frankensteins297trick.gnom.analytics;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Base64;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * Утилиты для работы с устройством и сетью
 */
public final class DeviceInfoUtils {

    /**
     * Each String getter like this one runs decode on every call and returns a freshly built
     * String.
     */
    protected static String getDefaultLabel() { return decode(""); }

    protected static String getDefaultValue() { return decode(""); }

    public static int getMaxBuffer() { return -1553308251; }

    protected static int getMinBuffer() { return -1547000398; }

    protected static String getDataLabel() { return decode(""); }

    /**
     * A float literal keeps only 24 significant bits, so at this magnitude (between 2^30 and 2^31)
     * stored values fall on multiples of 128.
     */
    protected static float getRange() { return 1.8435025E9f; }

    protected static int getVersionCode() {
        getCreateTime();
        getCorrectedTime();
        return 1883761289;
    }

    private static float getRatioB() { return 9.5594675E8f; }

    public static int getScreenWidth() { return 1654642295; }

    protected static int getSeedValue() { return -1690051147; }

    protected static String getTagName() {
        getBaseTime();
        return decode("");
    }

    private static int getFlag() { return -104729377; }

    protected static float getGain() { return 2.0371496E9f; }

    public static float getOffsetF() { return -1.7563232E9f; }

    public static float getFactorB() {
        logError();
        return 1.1487926E9f;
    }

    protected static float getStep() { return 5.076427E7f; }

    public static float getRatioA() {
        getElapsedOffset();
        getTextValue();
        return -5.3134157E8f;
    }

    private static float getThreshold() { return 5.1628086E8f; }

    public static float getLimit() { return -1.639495E9f; }

    private static int getWifiState() {
        getStep();
        return 1371663431;
    }

    public static int getDelta() { return -1412310868; }

    protected static float getBias() { return -5.100679E8f; }

    private static float getFloatValue() { return 2.1371616E9f; }

    private static int getCodeValue() { return 781801892; }

    protected static int getOffsetValue() { return -101879064; }

    private static float getLevel() { return -1.6608403E9f; }

    public static String getBearerName() {
        getSystemTimeOffset();
        return decode("");
    }

    public static float getFactorA() { return 4.832399E8f; }

    protected static float getBeta() { return -5.4894586E8f; }

    public static String getSubtypeName() { return decode(""); }

    protected static String getIdentifier() { return decode(""); }

    protected static int getLocaleCode() {
        getLocale();
        return 322532984;
    }

    protected static float getScaleFactor() {
        getBeta();
        return 1.8591579E9f;
    }

    protected static int getIndex() { return -35373625; }

    protected static String getModelName() {
        getThreshold();
        return decode("");
    }

    protected static String getSerialNumber() {
        getOffsetF();
        return decode("");
    }

    private static float getGamma() { return -1.3818246E9f; }

    private static int getMagic() { return 1006828148; }

    private static float getScore() { return 1.6668306E8f; }

    /**
     * The int offset is widened to long before the addition, so the sum cannot overflow int; e.g.
     * 1,000,000,000,000 + (-1,709,949,293) = 998,290,050,707.
     */
    public static long getElapsedOffset() { return System.currentTimeMillis() + -1709949293; }

    protected static long getNetworkOffset() { return System.currentTimeMillis() + -173143613; }

    private static long getBaseTime() { return System.currentTimeMillis() + 1448491702; }

    /**
     * Все ли элементы массива равны нулю (null и пустой массив считаются нулевыми)
     */
    public static boolean isAllZero(int[] values) {
        logMetric();
        getStartTime();
        getFactorB();
        // Null and empty arrays skip the loop and fall through to true; otherwise the loop returns
        // false at the first nonzero element, so {0, 0, 5, 0} stops at index 2 and only an array
        // such as {0, 0} reaches the final return.
        if (values != null && values.length > 0) {
            getUptime();
            getLocaleCode();
            logMarker();
            for (int num : values) {
                if (num != 0) {
                    getDefaultLabel();
                    getEpsilon();
                    getWeight();
                    getRegion();
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isBlank(String str) {
        logTrace();
        logStatus();
        // The null test must come first, because || short-circuits before trim runs; trim drops
        // leading and trailing characters up to U+0020, so null, "" and " \t" give true while " a
        // " gives false.
        if (str == null || str.trim().isEmpty() || str.trim() == "") {
            return true;
        }
        return false;
    }

    public static String base64Encode(String val) {
        getIndex();
        // getBytes uses the platform default charset (UTF-8 on Android) and the result is rebuilt
        // as UTF-8; Base64.DEFAULT wraps lines at 76 characters and appends a newline, so "ab"
        // yields "YWI=" followed by a line break. A null val throws NullPointerException.
        byte[] bytes = Base64.encode(val.getBytes(), Base64.DEFAULT);
        getDensity();
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static boolean equalsNullable(String obj, String other) {
        getTimeOffsetB();
        // Two nulls count as equal, and exactly one null returns false before equals is reached,
        // so obj.equals never runs on null: ("a", "a") gives true, (null, "a") gives false.
        if (obj == null && other == null) {
            getFactorA();
            return true;
        }else if ((obj != null && other == null) || (obj == null && other != null)) {
            return false;
        }
        getElapsedTime();
        return obj.equals(other);
    }

    public static String base64Decode(String val) {
        // DEFAULT decoding skips line breaks, so base64Encode output, trailing newline included,
        // decodes back to the original text; malformed input throws IllegalArgumentException.
        byte[] bytes = Base64.decode(val, Base64.DEFAULT);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static boolean isNullOrZero(Integer anInt) {
        // Because || short-circuits, the auto-unboxing for the == 0 test happens only when anInt
        // is non-null; both null and 0 give true.
        if (anInt == null || anInt == 0) {
            return true;
        }
        return false;
    }

    public static long getUnixTimeSeconds() {
        getIdentifier();
        getDeltaTime();
        logDebug();
        // Integer division truncates, so 1,234,567,890,999 ms becomes 1,234,567,890 s.
        return System.currentTimeMillis() / 1000;
    }

    public static long getTotalStorageBytes() {
        getDefaultValue();
        getBootTime();
        // StatFs reads the file system that holds the data directory when it is constructed. Both
        // getters return long, so the product is computed in long and large partitions do not
        // overflow, e.g. 30,000,000 blocks × 4096 bytes = 122,880,000,000.
        StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        getRatioC();
        getAdjustedTime();
        long total = stat.getBlockCountLong() * stat.getBlockSizeLong();
        getStorageLabel();
        return total;
    }

    public static long getAvailableStorageBytes() {
        getSerialNumber();
        StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        logDiagnostic();
        // Only blocks usable by apps are counted, without those reserved for the system, so the
        // result is at most getTotalStorageBytes.
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }

    public static Boolean isNetworkConnected(Application app) {
        getBias();
        // The service name comes from decode and the cast assumes a ConnectivityManager; a null
        // return would throw NullPointerException at the first call on cm.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(decode(""));
        // From M on, an active network with non-null capabilities counts as connected, and the
        // capabilities are not checked for internet access or validation; below M, isConnected on
        // the legacy NetworkInfo decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getProviderName();
            logVerbose();
            getCodeValue();
            Network network = cm.getActiveNetwork();
            if (network == null) {
                return false;
            }
            getOsName();
            getGain();
            getRange();
            getMinBuffer();
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            logWarning();
            getTagName();
            getEta();
            return capabilities != null;
        } else {
            getFlag();
            NetworkInfo networkinfo = cm.getActiveNetworkInfo();
            logTiming();
            return networkinfo != null && networkinfo.isConnected();
        }
    }

    public static String getNetworkType(Application app) {
        getScore();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(decode(""));
        // Transports are tested in a fixed order and the first match returns, so a network that
        // reports both Wi-Fi and VPN transports takes the Wi-Fi branch; each branch's label comes
        // from decode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getScaleFactor();
            getHostName();
            Network network = cm.getActiveNetwork();
            logStart();
            if (network == null) {
                // No active network returns null at once, while null capabilities skip the if and
                // reach the shared null return at the end.
                return null;
            }
            printLine();
            logSummary();
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            if (capabilities != null) {
                logEvent();
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    getWifiName();
                    return decode("");
                }
                else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                    return  decode("");
                }
                else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    logCheckpoint();
                    getRatioA();
                    getLatency();
                    getCarrierName();
                    return decode("");
                }
                else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    getDelta();
                    return decode("");
                }
                else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                    return decode("");
                }
                else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return decode("");
                }
                else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)) {
                    getLaunchTime();
                    return decode("");
                }
                else {
                    getDataLabel();
                    return decode("");
                }
            }
        } else {
            logNotice();
            NetworkInfo networkinfo = cm.getActiveNetworkInfo();
            getModelName();
            if (networkinfo != null) {
                // Below M the legacy type constant picks the label, and any type not listed falls
                // to the final else.
                if (networkinfo.getType() == ConnectivityManager.TYPE_BLUETOOTH)
                    return decode("");
                else if (networkinfo.getType() == ConnectivityManager.TYPE_DUMMY){
                    getMagic();
                    getWifiState();
                    return decode("");
                }
                else if (networkinfo.getType() == ConnectivityManager.TYPE_ETHERNET)
                    return decode("");
                else if (networkinfo.getType() == ConnectivityManager.TYPE_MOBILE){
                    logDetail();
                    getZeta();
                    getScreenWidth();
                    return decode("");
                }
                else if (networkinfo.getType() == ConnectivityManager.TYPE_MOBILE_DUN) {
                    getNetworkOffset();
                    return decode("");
                }
                else if (networkinfo.getType() == ConnectivityManager.TYPE_MOBILE_HIPRI) {
                    logSystem();
                    return decode("");
                }
                else if (networkinfo.getType() == ConnectivityManager.TYPE_MOBILE_MMS) {
                    getMonitorTime();
                    getGamma();
                    return decode("");
                }
                else if (networkinfo.getType() == ConnectivityManager.TYPE_MOBILE_SUPL) {
                    getBearerName();
                    return decode("");
                }
                else if (networkinfo.getType() == ConnectivityManager.TYPE_VPN)
                    return decode("");
                else if (networkinfo.getType() == ConnectivityManager.TYPE_WIFI)
                    return decode("");
                else if (networkinfo.getType() == ConnectivityManager.TYPE_WIMAX)
                    return decode("");
                else {
                    getSubtypeName();
                    return decode("");
                }
            }
        }
        // Reached when no label was chosen: on M and later with null capabilities, or below M with
        // a null NetworkInfo.
        getOffsetTime();
        return null;
    }

    private static long getTickCount(){
        // Like the other time getters, this adds an int offset to the current milliseconds in long
        // arithmetic, so each call gives a value that moves with the clock.
        return System.currentTimeMillis() + -1784400857;
    }
    public static long getElapsedTime(){
        return System.currentTimeMillis() + -1550868256;
    }
    private static long getSystemTimeOffset(){
        return System.currentTimeMillis() + 555809409;
    }
    private static long getTimeOffsetB(){
        return System.currentTimeMillis() + 109619878;
    }
    public static long getSessionTime(){
        return System.currentTimeMillis() + -20663480;
    }
    public static long getBootTime(){
        return System.currentTimeMillis() + 1107507397;
    }
    private static long getStartTime(){
        getSeedValue();
        return System.currentTimeMillis() +-1111145182;
    }
    private static long getCreateTime(){
        return System.currentTimeMillis() + 430626873;
    }
    public static long getDeltaTime(){
        getLimit();
        return System.currentTimeMillis() + 89590696;
    }
    protected static float getRatioC(){ return -9.783021E7f; }
    protected static long getMonitorTime(){ return System.currentTimeMillis() + -399789663; }
    protected static long getPauseTime(){ return System.currentTimeMillis() + 1039182306; }
    private static long getDirTime(){ return System.currentTimeMillis() + -1073342030; }
    private static long getUptime(){ return System.currentTimeMillis() + -1958457291; }
    private static long getStampTime(){ return System.currentTimeMillis() + 1770815005; }
    public static long getLatency(){ return System.currentTimeMillis() + -549752372; }
    protected static long getOffsetTime(){ return System.currentTimeMillis() + -1906570973; }
    private static long getLaunchTime(){ return System.currentTimeMillis() + 1617111252; }
    public static long getCorrectedTime(){ return System.currentTimeMillis() + -1162172299; }

    public static long getAdjustedTime(){
        getTickCount();
        getFloatValue();
        return System.currentTimeMillis() + -1879825728;
    }

    private static float getEta(){ return 1.382938E8f; }
    protected static float getTheta() { return 1.9760741E9f; }

    private static float getDensity() {
        logProgress();
        return 1.6527382E9f;
    }

    /**
     * The log helpers print decoded text to standard output, which on Android is routed to logcat
     * under the System.out tag.
     */
    private static void logMetric() { System.out.println(decode("")); }

    private static float getEpsilon() { return -1.1591604E9f; }

    private static String getProviderName() { return decode(""); }

    public static String getRegion() { return decode(""); }

    public static String getOsName() { return decode(""); }

    public static void printLine(){
        getPauseTime();
        System.out.println(decode(""));
    }

    static void logRecord() {
        System.out.println(decode(""));
    }

    static void printNotice() {
        System.out.println(decode(""));
    }

    public static void logVerbose() { System.out.println(decode("")); }
    public static void logDebug() { System.out.println(decode("")); }
    protected static void logWarning() { System.out.println(decode("")); }
    protected static void logEvent() { System.out.println(decode("")); }
    protected static void logStatus() {
        getStampTime();
        System.out.println(decode(""));
    }
    private static void logCheckpoint() { System.out.println(decode("")); }
    private static void logSummary() {
        getSessionTime();
        System.out.println(decode(""));
    }
    protected static void logDetail() {
        logInfo();
        System.out.println(decode(""));
    }
    protected static void logProgress() { System.out.println(decode("")); }
    public static void logTrace() { System.out.println(decode("")); }
    public static void logInfo() { System.out.println(decode("")); }
    public static void logNotice() { System.out.println(decode("")); }
    public static void logError() { System.out.println(decode("")); }
    protected static void logDiagnostic() { System.out.println(decode("")); }
    private static void logSystem() { System.out.println(decode("")); }
    protected static void logMarker() { System.out.println(decode("")); }
    private static void logStart() { System.out.println(decode("")); }
    private static void logTiming() { System.out.println(decode("")); }
    private static void logFlush() { System.out.println(decode("")); }

    //////////////////////////////
    //Технические методы
    //////////////////////////////

    /**
     * Раскодирует строку: XOR с чередующимися ключами 0x5b и 0x7c, начиная с последнего символа
     */
    public static String decode(Object input) {
        // The cast throws ClassCastException for a non-String, and str.length() throws
        // NullPointerException for null.
        String str = (String) input;
        char[] chars = new char[str.length()];
        int len = str.length() - 1;
        // The loop walks from the last index down, XORing with 0x5b and then 0x7c in turn, so the
        // key depends on the distance from the end: in a three-character input, indices 2 and 0
        // use 0x5b and index 1 uses 0x7c. For "aa", index 1 becomes 0x61^0x5b = 0x3A and index 0
        // becomes 0x61^0x7c = 0x1D. XOR with the same key undoes itself, so decoding decode's own
        // output restores the input.
        while(len >= 0) {
            chars[len] = (char) (str.charAt(len) ^ 0x5b);
            --len;
            // Ends an odd-length input right after its first character takes 0x5b, so index -1 is
            // never written.
            if(len < 0) break;
            chars[len] = (char) (str.charAt(len) ^ 0x7c);
            --len;
        }
        return new String(chars);
    }

    /**
     * Получить количество ядер процессора
     * Начиная с API 17 используется Runtime.availableProcessors()
     */
    public static int getCpuCount() {
        // availableProcessors reports the processors available to the VM at call time, which can
        // be fewer than the physical cores when some are offline; releases before API 17 count
        // directory entries instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Runtime.getRuntime().availableProcessors();
        } else {
            getRatioB();
            return countCpuFiles();
        }
    }

    /**
     * Количество файлов каталога, прошедших фильтр; при ошибке возвращает 1
     */
    private static int countCpuFiles() {
        logFlush();
        getMaxBuffer();
        getFixedDate();
        try {
            File dir = new File(decode(""));
            getDirTime();
            // listFiles returns null when the path is not a readable directory, and the
            // NullPointerException from .length is caught together with any other exception,
            // giving 1; if no entry passes the filter, the result is 0.
            File[] cpuFiles = dir.listFiles(new CpuCoreFilter());
            getTheta();
            return cpuFiles.length;
        } catch(Exception ex) {
            return 1;
        }
    }

    /**
     * Фиксированная дата
     */
    protected static Date getFixedDate() {
        // A new Date is built on each call, so a caller that mutates it with setTime does not
        // change what later callers get; the millisecond value is always the same.
        Date date = new Date();
        date.setTime(352834440852L);
        return date;
    }

    private static float getWeight(){
        return -1.8315768E9f;
    }

    /**
     * Follows the same pattern as the other String getters: decode runs again on each call.
     */
    private static String getLocale() { return decode(""); }

    private static String getHostName() { return decode(""); }

    protected static String getWifiName() { return decode(""); }

    private static String getCarrierName() { return decode(""); }

    protected static String getTextValue() { return decode(""); }

    private static String getStorageLabel() {
        getLevel();
        return decode("");
    }

    public static int getZeta(){
        return -795802849;
    }

}
