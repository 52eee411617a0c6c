package best.frankensteins297trick.gnom;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import best.frankensteins297trick.gnom.analytics.IdentityStore;
import best.frankensteins297trick.gnom.analytics.WebSession;

/**
 * The launcher: starts the web session and waits with SplashHandler while it goes on.
 */
public final class SplashActivity extends AppCompatActivity {

    SplashHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        IdentityStore.getInstance().setActivity(this);
        WebSession.start();
        handler = new SplashHandler(this, Looper.getMainLooper());
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        WebSession session = WebSession.getCurrent();
        if (session != null && session.webView != null) {
            session.webView.chromeClient.onPermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WebSession session = WebSession.getCurrent();
        if (session != null && session.webView != null) {
            session.webView.chromeClient.onFileChooserResult(requestCode, resultCode, data);
        }
    }

    static void afterHandlerRelease() {
    }

    static void afterMenuStart() {
    }

    static void beforeHandlerRelease() {
    }

    static void beforeMenuStart() {
    }

    static void checkSplashExit() {
    }

    static void logHandlerCleared() {
    }

    static void logSessionWait() {
    }

    static void logSplashExit() {
    }

    static void logSplashFinish() {
    }

    static void prepareSessionWait() {
    }

    static void prepareSplashExit() {
    }

    static void syncHandlerCleared() {
    }

    static void syncSplashExit() {
    }

    static void trackHandlerCleared() {
    }

    static void trackSessionWait() {
    }

    static void trackSplashExit() {
    }

    static void trackSplashFinish() {
    }
}
