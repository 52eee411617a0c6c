/*
 * Runs a three-reel slot screen. onCreate inflates the layout, finds the views and shows the
 * starting balance and bet. It gives each reel RecyclerView its own DrawableAdapter over eight
 * symbol drawables and its own ReelLayoutManager, then scrolls each reel to a random start. It
 * also starts the Mobile Ads SDK, asks ConsentInformation for a consent update, and hands clicks
 * to listener classes that each receive this activity. startTimer, requestAd and showConsentForm
 * start the timed shuffle, load the banner and build the consent dialog; the remaining members
 * return clock offsets, fixed numbers, fixed dates or decoded strings, or print decoded text.
 */
package best.frankensteins297trick.gnom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import best.frankensteins297trick.gnom.adapter.DrawableAdapter;
import best.frankensteins297trick.gnom.adapter.ReelLayoutManager;
import best.frankensteins297trick.gnom.analytics.IdentityStore;
import best.frankensteins297trick.gnom.analytics.DeviceInfoUtils;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Activity that owns the slot screen's views, game counters, reel adapters and ad objects;
 * listener and timer classes get this instance to reach them.
 */
public final class MainActivity extends AppCompatActivity {

    /**
     * Shows balance; it is written as decimal text in onCreate.
     */
    TextView balanceText;
    /**
     * Starting credit of 5000.
     */
    int balance = 5000;
    TextView betText;
    /**
     * Bet starts at 10 and is shown in betText the same way as the balance.
     */
    int currentBet = 10;
    Button spinButton;
    Button exitButton;
    Button minBetButton;
    Button maxBetButton;
    RelativeLayout mainLayout;
    /**
     * Holds the ShuffleTimer most recently made by startTimer; it is null until that method first
     * runs.
     */
    CountDownTimer timer;
    RecyclerView firstReel;
    RecyclerView secondReel;
    RecyclerView thirdReel;
    ImageView settingsIcon;
    int secondReelSymbol;
    int thirdReelSymbol;

    int lastWin;
    /**
     * Symbol list from the latest createReelAdapter call. Each call replaces it, so after onCreate
     * it is the list given to adapter3, and its size bounds the random start positions.
     */
    List<Drawable> drawables;
    DrawableAdapter adapter1;
    DrawableAdapter adapter2;
    DrawableAdapter adapter3;
    /**
     * Assigned only by showConsentForm; null before that.
     */
    ConsentForm confForm;
    int firstReelSymbol;
    /**
     * Banner found in onCreate and filled by requestAd.
     */
    private AdView bannerAd;

    /**
     * Sets up the screen in a fixed order: layout first, then view lookups, text, reel adapters
     * and layout managers, start positions, bet listeners, and finally ads, consent and click
     * handlers.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        // Must run before the activity touches its window or content.
        super.onCreate(bundle);
        getButtonLabel();
        // Has to come before every findViewById below; without it those lookups return null and
        // the later setText and setAdapter calls throw.
        setContentView(R.layout.activity_main);
        getInfoText();

        // setFlags takes flags and a mask; passing FLAG_FULLSCREEN as both changes only that bit
        // and leaves the other window flags as they were.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        logInfo();

        /**
         * Initial setup of text and slot machine
         */
        mainLayout = findViewById(R.id.main_lay);
        firstReel = findViewById(R.id.recycler1);// - wheel slots
        logFinish();
        secondReel = findViewById(R.id.recycler2);
        thirdReel = findViewById(R.id.recycler3);

        spinButton = findViewById(R.id.spin_btn);// - spin button
        getPeriodMillis();
        minBetButton = findViewById(R.id.min_bet_btn);//min bet button
        maxBetButton = findViewById(R.id.max_bet_btn);// max bet button

        exitButton = findViewById(R.id.exit_btn);// exit button
        logAnimation();
        getSymbolCount();
        getIdleMillis();
        settingsIcon = findViewById(R.id.settings_btn);
        balanceText = findViewById(R.id.balance_txt);
        getColumnCount();
        betText = findViewById(R.id.bet_txt);
        logDebug();
        getSpacing();

        // requestAd depends on this lookup; if the layout lacked the view, loadAd would throw
        // NullPointerException.
        bannerAd = findViewById(R.id.adView); // ad banner


        // String.valueOf matters here: setText(int) would treat the number as a string resource ID
        // and fail, instead of showing 10.
        betText.setText(String.valueOf(currentBet));
        getSpinDuration();

        balanceText.setText(String.valueOf(balance));
        getPlaceholder();

        // Each reel gets its own adapter built from a fresh list. A shared list would make the
        // three reels show the same backing data.
        adapter1 = createReelAdapter(this);//setting first slot wheel
        getLabelText();
        getPauseMillis();
        logWin();
        getStartOffset();
        getMargin();
        firstReel.setAdapter(adapter1);
        adapter2 = createReelAdapter(this);
        secondReel.setAdapter(adapter2);
        getIntervalMillis();
        getFadeMillis();
        getOpacity();
        adapter3 = createReelAdapter(this);
        getRefreshMillis();
        thirdReel.setAdapter(adapter3);
        getStartDate();
        // Each reel needs a separate ReelLayoutManager instance, because a RecyclerView layout
        // manager can be attached to only one RecyclerView at a time.
        firstReel.setLayoutManager(new ReelLayoutManager(this));
        getGain();
        secondReel.setLayoutManager(new ReelLayoutManager(this));
        getDescriptionText();
        getOffset();
        getRowLimit();
        thirdReel.setLayoutManager(new ReelLayoutManager(this));

        Random rd = new Random();
        // With eight drawables, nextInt(7) gives 0..6, so the last index, 7, is never a start
        // position. drawables must be filled before this runs; a list of size 1 would make
        // nextInt(0) throw IllegalArgumentException.
        firstReel.scrollToPosition(rd.nextInt(drawables.size() - 1)); //random start position in 0..drawables.size() - 2
        secondReel.scrollToPosition(rd.nextInt(drawables.size() - 1));
        thirdReel.scrollToPosition(rd.nextInt(drawables.size() - 1));
        getDelayOffset();
        logError();
        logVerbose();
        getEndDate();
        // Runs only after both bet buttons are found. false attaches fresh increase and decrease
        // listeners, so the bet can change before any spin.
        setBetButtonsLocked(false); //bet buttons respond before the first spin

        // Starts the Mobile Ads SDK before any banner request can be made.
        MobileAds.initialize (this);
        logWarning();
        getFactor();
        getGraceMillis();

        //Getting personal data consent to view ad
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        logStatus();
        // The publisher ID comes from string resources. requestConsentInfoUpdate takes an array,
        // which here has one entry.
        String[] publisherIds = {this.getResources().getString(R.string.admob_pub_id)};
        getTimeShift();
        logSetup();
        getNowOffset();
        getLoadDelay();
        // The result arrives later through ConsentUpdateListener, which holds this activity;
        // onCreate does not wait for it.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentUpdateListener(this));
        getExpiryDate();
        //quit button
        exitButton.setOnClickListener(new QuitDialogListener(this));
        getBundleKey();
        getScaleFactor();

        //Main game button.
        spinButton.setOnClickListener(new ConsentButtonListener(this));
    }

    /**
     * Builds a reel adapter from the eight symbol drawables.
     *
     * @return DrawableAdapter "reel"
     */
    DrawableAdapter createReelAdapter(Context context) {
        // Replaces the shared drawables field with a new list on every call, so the lists held by
        // the three adapters are separate objects.
        drawables = new ArrayList<>();
        getStepCount();
        currentOffsetMillis();
        // i runs 1 to 8, so each list holds eight drawables. Each resource name is a decoded
        // prefix joined with the index and resolved by getIdentifier against this package. A
        // missing name gives id 0, and getDrawable(0) then throws Resources.NotFoundException.
        for (int i = 1; i < 9; i++) {
            logTrace();
            drawables.add(context.getResources().getDrawable(context.getResources().getIdentifier(DeviceInfoUtils.decode("") + i, IdentityStore.decode(""), context.getPackageName())));
        }
        // The adapter gets the list built above; the activity keeps a reference to it through
        // drawables.
        return new DrawableAdapter(context, drawables);
    }

    /**
     * Switch on/off clicks on bet-regulation buttons.
     *
     * @param locked - if true then disable buttons, if false enable them.
     */
    void setBetButtonsLocked(boolean locked) {

        // Passing null removes the click handler, so taps on the bet buttons run no code while
        // locked. Unlocking creates new listener objects each time, each holding this activity.
        if (locked) {
            /*
            when disabled on spin start
             */
            maxBetButton.setOnClickListener(null);
            logReset();
            getHelpText();
            minBetButton.setOnClickListener(null);// no on clicks listeners on bet button
        } else {
        /*
        when enabled again
         */
            maxBetButton.setOnClickListener(new IncreaseClickListener(this));
            minBetButton.setOnClickListener(new DecreaseClickListener(this));
        }
    }

    /**
     * Spins the reels for 2 seconds, ticking every 200 ms.
     */
    void startTimer() {

        // Makes a new ShuffleTimer with 2000 and 200; as a CountDownTimer these divide into 2000 /
        // 200 = 10 intervals. The field then points at the new timer.
        timer = new ShuffleTimer(this, 2000L, 200L);
        // Creating the timer schedules nothing; start() begins the countdown.
        timer.start();
    }

    /**
     * Querying the ad
     *
     * @param personalized - if false, the request carries an extras bundle for AdMobAdapter.
     */
    final void requestAd(boolean personalized) {
        // Builds one AdRequest and loads it into the banner found in onCreate. The flag only
        // decides whether an extras bundle is attached to the request.
        getDelayMillis();
        logLoad();
        logNotice();
        getAlpha();
        getTimeout();
        AdRequest adRequest;
        if (personalized) {
            getStatusMessage();
            // The personalized path sends a plain request with no extras.
            adRequest = new AdRequest.Builder().build();

        } else
        /*
        if not
         */
        {
            getRatio();
            // The bundle holds a single string entry whose key and value both come from decode
            // calls. It is attached under AdMobAdapter, so only that adapter gets it.
            Bundle extras = new Bundle();
            getPrefix();
            extras.putString(DeviceInfoUtils.decode(""), IdentityStore.decode(""));
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        }

        getVersionLabel();
        getNameText();
        // Starts loading into bannerAd. This needs onCreate to have run first, because bannerAd is
        // null until then.
        bannerAd.loadAd(adRequest);
    }

    // Small helpers returning time offsets, constants, dates and decoded strings.

    public static String getMarker() {
        // Returns the result of DeviceInfoUtils.decode unchanged.
        return DeviceInfoUtils.decode("");
    }

    /**
     * Each long helper like this one returns the current wall-clock millis plus its own fixed
     * offset. A negative offset gives an earlier instant, and each call reads the clock again, so
     * two calls can differ.
     */
    private long getTimeout() {
        return System.currentTimeMillis() + -57100059L;
    }

    private long getAnimMillis() {
        return System.currentTimeMillis() + -720813956L;
    }

    private long getIdleMillis() {
        return System.currentTimeMillis() + 1123468212L;
    }

    private long getSpinDuration() {
        return System.currentTimeMillis() + 1539264634L;
    }

    private long getDelayOffset() {
        return System.currentTimeMillis() + -1442198430L;
    }

    private long getNowOffset() {
        return System.currentTimeMillis() + -1018757137L;
    }

    private long getPeriodMillis() {
        return System.currentTimeMillis() + -1857233492L;
    }

    private long getPauseMillis() {
        return System.currentTimeMillis() + -1632295162L;
    }

    /**
     * Calls getBaseCount first, then builds its value the same way as the other clock helpers.
     */
    private long currentOffsetMillis() {
        getBaseCount();
        return System.currentTimeMillis() + 985172298L;
    }

    private long getStartOffset() {
        return System.currentTimeMillis() + 1580598859L;
    }

    private long getGraceMillis() {
        return System.currentTimeMillis() + 687362820L;
    }

    /**
     * Returns a decoded string; nothing here stores it.
     */
    private String getPlaceholder() {
        return DeviceInfoUtils.decode("");
    }

    /**
     * Reads getTitleText first, then returns a fixed negative float whatever the activity's state.
     */
    private float getRatio() {
        getTitleText();
        return -3.3561014E08F;
    }

    /**
     * Displaying consent form
     */
    final void showConsentForm() {
        // Builds a consent form that offers both personalized and non-personalized ads, stores it
        // in confForm and starts loading it.
        getHeaderText();
        URL privacyUrl = null;
        try {
            getTimeoutMillis();
            // If the string resource is not a valid URL, the exception is printed and privacyUrl
            // is still null when it reaches the builder below.
            privacyUrl = new URL(this.getString(R.string.privacy_url));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // ConsentFormCallback receives this activity and gets the form's events.
        confForm = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new ConsentFormCallback(this))
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        // load() only begins loading the form; this method does not call show().
        confForm.load();
    }

    //logs

    protected void logInfo() {
        // Each log method prints one decoded string as a line on System.out. A few of them call a
        // getter before printing.
        System.out.println(IdentityStore.decode(""));
    }

    public void logTrace() {
        System.out.println(DeviceInfoUtils.decode(""));
    }

    protected void logDebug() {
        System.out.println(DeviceInfoUtils.decode(""));
    }

    protected void logWarning() {
        System.out.println(DeviceInfoUtils.decode(""));
    }

    public void logError() {
        System.out.println(DeviceInfoUtils.decode(""));
    }

    public void logNotice() {
        // getMessageText runs first, but its return value is not part of what gets printed.
        getMessageText();
        System.out.println(IdentityStore.decode(""));
    }

    private void logLoad() {
        System.out.println(DeviceInfoUtils.decode(""));
    }

    protected void logReset() {
        System.out.println(IdentityStore.decode(""));
    }

    protected void logAnimation() {
        System.out.println(IdentityStore.decode(""));
    }

    protected void logCheckpoint() {
        System.out.println(IdentityStore.decode(""));
    }

    public void logWin() {
        // Reads getSummary before printing; the printed text comes from a separate decode call.
        getSummary();
        System.out.println(DeviceInfoUtils.decode(""));
    }

    protected void logStart() {
        System.out.println(IdentityStore.decode(""));
    }

    protected void logFinish() {
        System.out.println(DeviceInfoUtils.decode(""));
    }

    private void logStatus() {
        getMaxItems();
        // Calls getMaxItems before the print; that call changes no state.
        System.out.println(DeviceInfoUtils.decode(""));
    }

    private void logTick() {
        System.out.println(IdentityStore.decode(""));
    }

    public void logSetup() {
        System.out.println(IdentityStore.decode(""));
    }

    /**
     * This and the other static log methods print the same way but need no activity instance.
     */
    protected static void logSubmit() {
        System.out.println(DeviceInfoUtils.decode(""));
    }

    public void logVerbose() {
        System.out.println(IdentityStore.decode(""));
    }

    public void logRound() {
        System.out.println(DeviceInfoUtils.decode(""));
    }

    static void logQuit() {
        System.out.println(IdentityStore.decode(""));
    }

    protected static void logInit() {
        System.out.println(IdentityStore.decode(""));
    }

    protected static void logDetail() {
        System.out.println(DeviceInfoUtils.decode(""));
    }

    public static void logFlush() {
        System.out.println(DeviceInfoUtils.decode(""));
    }

    protected static void logTap() {
        System.out.println(IdentityStore.decode(""));
    }

    static void logEvent() {
        System.out.println(IdentityStore.decode(""));
    }

    /**
     * Static clock helper that works like the instance ones: the current millis plus a fixed
     * offset.
     */
    protected static long getLagMillis() {
        return System.currentTimeMillis() + -2132712051L;
    }

    protected static long getTimeBias() {
        return System.currentTimeMillis() + -38313519L;
    }

    /**
     * Int helpers like this one return fixed constants that read no field and do not change
     * between calls.
     */
    private static int getLimit() {
        return 1343636372;
    }

    protected static int getPadding() {
        return 1510538837;
    }

    private int getRowCount() {
        return 1029334784;
    }

    private int getStepCount() {
        return 671331669;
    }

    private int getStartIndex() {
        return 918567124;
    }

    static long getHoldMillis() {
        return System.currentTimeMillis() + -1826891063L;
    }

    private int getStatusCode() {
        return -1046782660;
    }

    protected int getMargin() {
        return -1052101282;
    }

    protected static long getWindowMillis() {
        // Calls getLimit, then logTap, which prints a line, before reading the clock. So each call
        // also writes output.
        getLimit();
        logTap();
        return System.currentTimeMillis() + 284457036L;
    }

    public long getLoadDelay() {
        return System.currentTimeMillis() + 1043341728L;
    }

    public static long getPollMillis() {
        return System.currentTimeMillis() + 2035813629L;
    }

    protected static long getSeedOffset () {
        return System.currentTimeMillis() + 1771174455L;
    }

    protected static long getBackoffMillis() {
        // Calls two other clock helpers, then reads the clock a third time for its own result.
        // Only that last reading is returned.
        getTimeBias();
        getSeedOffset();
        return System.currentTimeMillis() + 126354863L;
    }

    public long getWaitMillis() {
        // Reads getStartIndex before building the clock value.
        getStartIndex();
        return System.currentTimeMillis() + -1232508021L;
    }

    public static long getFrameDelay() {
        return System.currentTimeMillis() + -1200860968L;
    }

    protected int getBaseCount() {
        return 19768890;
    }

    protected long getTimeoutMillis() {
        return System.currentTimeMillis() + 1009417248L;
    }

    protected long getDurationMillis() {
        return System.currentTimeMillis() + -991262693L;
    }

    protected long getDelayMillis() {
        return System.currentTimeMillis() + -347779014L;
    }

    public long getFadeMillis() {
        return System.currentTimeMillis() + -1090145795L;
    }

    static long getSlotMillis() {
        return System.currentTimeMillis() + 413690428L;
    }

    public static long getRetryDelay() {
        return System.currentTimeMillis() + -1049670881L;
    }

    public long getTimeShift() {
        return System.currentTimeMillis() + -1115642916L;
    }

    public long getIntervalMillis() {
        return System.currentTimeMillis() + 156181372L;
    }

    public long getRefreshMillis() {
        // Calls getDensity first; the result is still just the clock plus the offset.
        getDensity();
        return System.currentTimeMillis() + -511350827L;
    }

    /**
     * Float helpers return fixed constants. This one reads getDurationMillis first, which does not
     * affect the value it returns.
     */
    protected float getFactor() {
        getDurationMillis();
        return 1.0310633E09F;
    }

    protected static float getSpeed() {
        return 8.801646E08F;
    }

    static float getRate() {
        return -5.923582E08F;
    }

    static float getWeight() {
        return 1.6706917E09F;
    }

    public float getGain() {
        return -6.616997E08F;
    }

    static float getVolume() {
        return 4.084646E08F;
    }

    private float getAlpha() {
        return -6.219422E08F;
    }

    private float getOpacity() {
        // getRowCount runs before the constant is returned.
        getRowCount();
        return -1.6614099E09F;
    }

    public float getDensity() {
        return 1.1768906E09F;
    }

    public float getSpacing() {
        return 1.4775015E07F;
    }

    protected float getScaleFactor() {
        // Reads getSuffix, then prints a line through logCheckpoint, so calling this getter writes
        // output.
        getSuffix();
        logCheckpoint();
        return -1.1476178E09F;
    }

    private int getColumnCount() {
        return -63597552;
    }

    public static int getRequestCode() {
        return 1455151323;
    }

    protected int getSymbolCount() {
        return -1423958964;
    }

    protected int getOffset() {
        return -1616996126;
    }

    public static int getReelCount() {
        return 158852039;
    }

    public int getMaxItems() {
        return 1192108410;
    }

    protected int getRowLimit() {
        return 2039899691;
    }

    static int getMaxRetries() {
        return -951850975;
    }

    public String getCaption() {
        // String getters from here return one decode result each. Some call other helpers first.
        return DeviceInfoUtils.decode("");
    }

    public String getSummary() {
        return IdentityStore.decode("");
    }

    public String getNameLabel() {
        return DeviceInfoUtils.decode("");
    }

    public String getLabelText() {
        // getAnimMillis reads the clock before the decode.
        getAnimMillis();
        return IdentityStore.decode("");
    }

    public String getVersionLabel() {
        return DeviceInfoUtils.decode("");
    }

    public String getInfoText() {
        return DeviceInfoUtils.decode("");
    }

    private String getHelpText() {
        return DeviceInfoUtils.decode("");
    }

    public static String getCurrencyLabel() {
        return IdentityStore.decode("");
    }

    static String getTagText() {
        return DeviceInfoUtils.decode("");
    }

    protected static String getKeyName() {
        return IdentityStore.decode("");
    }

    protected String getHeaderText() {
        // Reads getStatusCode, then returns a decoded string.
        getStatusCode();
        return IdentityStore.decode("");
    }

    protected String getDescriptionText() {
        // Prints through logRound, then calls getWaitMillis and getReleaseDate, before returning
        // its own decoded string.
        logRound();
        getWaitMillis();
        getReleaseDate();
        return IdentityStore.decode("");
    }

    private String getBundleKey() {
        return IdentityStore.decode("");
    }

    private String getPrefix() {
        return IdentityStore.decode("");
    }

    private String getSuffix() {
        return DeviceInfoUtils.decode("");
    }

    static String getFooter() {
        return DeviceInfoUtils.decode("");
    }

    private String getMessageText() {
        return DeviceInfoUtils.decode("");
    }

    private String getNameText() {
        // Calling this prints a line through logStart.
        logStart();
        return IdentityStore.decode("");
    }

    public String getTitleText() {
        return IdentityStore.decode("");
    }

    private String getButtonLabel() {
        return IdentityStore.decode("");
    }

    private String getStatusMessage() {
        return DeviceInfoUtils.decode("");
    }

    public Date getExpiryDate() {
        // Each date helper builds a new Date and overwrites its time with a fixed millisecond
        // count, so the result never depends on the clock. A fresh object comes back on every
        // call, so a caller can change it without affecting later calls.
        getNameLabel();
        Date date = new Date();
        date.setTime(664246916539L);
        return date;
    }

    public Date getStartDate() {
        getCaption();
        Date date = new Date();
        date.setTime(287007657576L);
        return date;
    }

    public Date getEndDate() {
        Date date = new Date();
        // logTick prints between creating the Date and setting its time; the returned value is the
        // same either way.
        logTick();
        date.setTime(455159940964L);
        return date;
    }

    public Date getReleaseDate() {
        Date date = new Date();
        date.setTime(702732919696L);
        return date;
    }

    /**
     * This and the static methods after it have empty bodies: calling one changes no state and
     * returns at once.
     */
    static void afterBetRaise() {
    }

    static void checkBetLimit() {
    }

    static void logBetDecrease() {
    }

    static void logBetIncrease() {
    }

    static void logConsentClosed() {
    }

    static void logConsentUpdated() {
    }

    static void logFirstReelStop() {
    }

    static void logLoss() {
    }

    static void logQuitPrompt() {
    }

    static void logSpinStart() {
    }

    static void prepareBetRaise() {
    }

    static void prepareQuitPrompt() {
    }

    static void prepareSecondReel() {
    }

    static void refreshBetRaise() {
    }

    static void refreshWin() {
    }

    static void syncBetDecrease() {
    }

    static void syncBetIncrease() {
    }

    static void trackBetRaise() {
    }

    static void trackConsentClosed() {
    }

    static void trackFirstReel() {
    }

    static void trackLoss() {
    }

    static void trackQuitPrompt() {
    }

    static void trackSecondReelStart() {
    }

    static void trackSpinStart() {
    }

    static void trackThirdReel() {
    }

    static void trackWin() {
    }
}
