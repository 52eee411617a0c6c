package best.frankensteins297trick.gnom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import best.frankensteins297trick.gnom.adapter.DrawableAdapter;
import best.frankensteins297trick.gnom.adapter.ReelLayoutManager;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The game's rules on MainActivity's own activity_main views. The symbols are plain colours:
 * onCreate's lookup of the real ones by hidden names cannot run here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.google.android.gms.ads", "com.google.ads.consent"},
        shadows = GameTest.ShadowBaseAdView.class)
public class GameTest {

    /** Keeps the banner's last ad request instead of asking the network. */
    @Implements(className = "com.google.android.gms.ads.BaseAdView")
    public static class ShadowBaseAdView extends ShadowViewGroup {
        static AdRequest lastRequest;

        @Implementation
        protected void loadAd(AdRequest request) {
            lastRequest = request;
        }
    }

    /** A user outside the EEA. */
    @Implements(value = ConsentInformation.class, isInAndroidSdk = false)
    public static class ShadowOutsideEea {
        @Implementation
        protected boolean isRequestLocationInEeaOrUnknown() {
            return false;
        }
    }

    private MainActivity game;

    @Before
    public void setUp() throws Exception {
        game = Robolectric.buildActivity(MainActivity.class).get();
        View root = LayoutInflater.from(game).inflate(R.layout.activity_main, null);
        game.balanceText = root.findViewById(R.id.balance_txt);
        game.betText = root.findViewById(R.id.bet_txt);
        game.spinButton = root.findViewById(R.id.spin_btn);
        game.minBetButton = root.findViewById(R.id.min_bet_btn);
        game.maxBetButton = root.findViewById(R.id.max_bet_btn);
        game.exitButton = root.findViewById(R.id.exit_btn);
        game.firstReel = root.findViewById(R.id.recycler1);
        game.secondReel = root.findViewById(R.id.recycler2);
        game.thirdReel = root.findViewById(R.id.recycler3);
        List<Drawable> symbols = new ArrayList<>();
        for (int i = 1; i < 9; i++) {
            symbols.add(new ColorDrawable(0xFF000000 | i * 0x1F1F1F));
        }
        game.drawables = symbols;
        for (RecyclerView reel : new RecyclerView[] {game.firstReel, game.secondReel, game.thirdReel}) {
            reel.setAdapter(new DrawableAdapter(game, symbols));
            reel.setLayoutManager(new ReelLayoutManager(game));
        }
        Field banner = MainActivity.class.getDeclaredField("bannerAd");
        banner.setAccessible(true);
        banner.set(game, root.findViewById(R.id.adView));
        ShadowBaseAdView.lastRequest = null;
        game.setBetButtonsLocked(false);
    }

    @Test
    public void betMovesInTensBetweenTenAndFifty() {
        for (int i = 0; i < 6; i++) {
            game.maxBetButton.performClick();
        }
        assertEquals("50", game.betText.getText().toString());
        for (int i = 0; i < 6; i++) {
            game.minBetButton.performClick();
        }
        assertEquals(10, game.currentBet);
        assertEquals("10", game.betText.getText().toString());
    }

    @Test
    public void spinLocksTheBetUntilTheReelsStop() {
        game.spinButton.setOnClickListener(new ConsentButtonListener(game));
        game.spinButton.performClick();
        assertFalse(game.maxBetButton.hasOnClickListeners());
        assertFalse(game.minBetButton.hasOnClickListeners());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertTrue(game.maxBetButton.hasOnClickListeners());
        int expected = game.lastWin > 0 ? 5000 + game.lastWin : 4990;
        assertEquals(String.valueOf(expected), game.balanceText.getText().toString());
    }

    @Test
    public void matchingReelsWinTheSymbolTimesTenOthersLoseTheBet() {
        ResultTimer result = new ResultTimer(new SpinTimer(new ShuffleTimer(game, 0, 0), 0, 0), 0, 0);
        game.firstReelSymbol = game.secondReelSymbol = game.thirdReelSymbol = 3;
        result.onFinish();
        assertEquals("5030", game.balanceText.getText().toString());
        game.currentBet = 40;
        game.thirdReelSymbol = 4;
        result.onFinish();
        assertEquals("4990", game.balanceText.getText().toString());
    }

    @Test
    public void eachReelCanStopOnTheLastSymbol() {
        game.drawables = game.drawables.subList(0, 1);
        ShuffleTimer shuffle = new ShuffleTimer(game, 0, 0);
        SpinTimer spin = new SpinTimer(shuffle, 0, 0);
        ResultTimer result = new ResultTimer(spin, 0, 0);
        game.firstReelSymbol = game.secondReelSymbol = game.thirdReelSymbol = 5;
        shuffle.onTick(0);
        spin.onTick(0);
        result.onTick(0);
        assertEquals(0, game.firstReelSymbol + game.secondReelSymbol + game.thirdReelSymbol);
        result.onFinish();
        assertEquals("5000", game.balanceText.getText().toString());
    }

    @Test
    public void quitDialogShowsAndItsCancelClosesIt() {
        game.exitButton.setOnClickListener(new QuitDialogListener(game));
        game.exitButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // both answers are wired; their hidden labels are empty, so AlertDialog hides the buttons
        assertNotNull(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void consentDecidesWhetherAdsArePersonalized() {
        new ConsentUpdateListener(game).onConsentInfoUpdated(ConsentStatus.PERSONALIZED);
        assertNull(ShadowBaseAdView.lastRequest.getNetworkExtrasBundle(AdMobAdapter.class));

        new ConsentUpdateListener(game).onConsentInfoUpdated(ConsentStatus.NON_PERSONALIZED);
        assertNotNull(ShadowBaseAdView.lastRequest.getNetworkExtrasBundle(AdMobAdapter.class));

        ShadowBaseAdView.lastRequest = null;
        new ConsentUpdateListener(game).onConsentInfoUpdated(ConsentStatus.UNKNOWN);
        android.app.AlertDialog form = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(ShadowBaseAdView.lastRequest);
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowBaseAdView.lastRequest.getNetworkExtrasBundle(AdMobAdapter.class));
    }

    @Test
    @Config(shadows = ShadowOutsideEea.class)
    public void outsideTheEeaPersonalizedAdsAreRequested() {
        new ConsentUpdateListener(game).onConsentInfoUpdated(ConsentStatus.UNKNOWN);
        assertNull(ShadowBaseAdView.lastRequest.getNetworkExtrasBundle(AdMobAdapter.class));
    }
}
