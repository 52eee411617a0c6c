/*
 * Steps through the app screen by screen. Each tick, start turns the current activity into text
 * with the two describe methods and prints it only when it changed, then swaps in any activity
 * that was started. The run ends at MenuActivity or after 200 ticks of 50 ms.
 */
package best.frankensteins297trick.gnom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric, its host, as a device would: launches SplashActivity, runs the
 * main looper in real time, opens each activity that is started and prints each screen it reaches.
 * Run it with: mvn -q test -Dtest=StartApp [-Dgnom.endpointUrl=http://127.0.0.1:PORT/config]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * The console stream, kept before start silences System.out, so screen text still gets out
     * while the app's own prints are dropped.
     */
    private static final PrintStream OUT = System.out;

    @Test
    public void start() throws Exception {
        System.setOut(new PrintStream(OutputStream.nullOutputStream()));
        try {
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            String shown = "";
            for (int tick = 0; tick < 200; tick++) {
                String now = describe(screen);
                // The first tick always prints, since shown starts empty and describe never
                // returns an empty string.
                if (!now.equals(shown)) {
                    OUT.print(shown = now);
                }
                if (screen instanceof MenuActivity) {
                    break;
                }
                // The real sleep gives background threads time to finish and post to the main
                // looper; idleFor then moves the looper clock by the same 50 ms.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // One pending start is taken per tick and built with its own Intent, so the new
                // activity sees its extras. The old activity is left as it is.
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next != null) {
                    screen = Robolectric.buildActivity(
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                            .setup().get();
                }
            }
        } finally {
            System.setOut(OUT);
        }
    }

    private static String describe(Activity screen) {
        StringBuilder text = new StringBuilder("== " + screen.getClass().getSimpleName() + "\n");
        describe(screen.getWindow().getDecorView(), text);
        return text.toString();
    }

    /**
     * A hidden view drops its whole subtree. Button is checked before TextView because it is one,
     * and WebView before ViewGroup for the same reason, so a WebView's children are never visited.
     */
    private static void describe(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            text.append("page: ").append(shadowOf((WebView) view).getLastLoadedUrl()).append('\n');
        } else if (view instanceof Button) {
            text.append("button: ").append(((Button) view).getText()).append('\n');
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            text.append("text: ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
