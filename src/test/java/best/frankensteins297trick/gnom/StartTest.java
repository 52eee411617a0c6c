/*
 * Two Robolectric checks of the launch path: with no configuration, SplashActivity hands over to
 * MenuActivity and finishes, and the menu's start button opens MainActivity.
 */
package best.frankensteins297trick.gnom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static String nextScreen(Activity activity) {
        // Takes the pending started activity and returns its class name. When nothing was started
        // this throws NullPointerException, which fails the test.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launchWithoutConfigurationReachesTheMenu() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs only the tasks already due on the main looper without moving its clock, so the
        // hand-off must be queued for now.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MenuActivity.class.getName(), nextScreen(splash));
        assertEquals(true, splash.isFinishing());
    }

    @Test
    public void menuStartOpensTheGame() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.start_btn).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(menu));
    }
}
