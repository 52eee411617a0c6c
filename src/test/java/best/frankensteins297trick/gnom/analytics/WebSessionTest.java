/*
 * Serves the app's configuration from a local HttpServer whose /config answer each test sets
 * through the config field, and points WebSession at it through a system property. Then it starts
 * SplashActivity and waits, in real time and looper time together, until WebSession.getCurrent()
 * has a page. Tests drive the page's chrome and view clients, dialogs, permission results and
 * refresh task directly, and check what reached the WebView, the activity or Robolectric's
 * shadows. The session is static, so tearDown stops the server, clears the property and cancels
 * any refresh timer before the next test.
 */
package best.frankensteins297trick.gnom.analytics;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.EditText;

import best.frankensteins297trick.gnom.MenuActivity;
import best.frankensteins297trick.gnom.SplashActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The web session from SplashActivity's start, with a configuration served on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSessionTest {

    private HttpServer server;
    private String base;
    /**
     * Written by the test thread and read by the server's handler thread, hence volatile. Null
     * makes /config answer 500 with no body.
     */
    private volatile String config;
    private SplashActivity splash;

    @Before
    public void setUp() throws IOException {
        // Port 0 picks a free port, which is read back into base; backlog 0 takes the system
        // default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/config", exchange -> {
            byte[] body = config == null ? new byte[0] : config.getBytes(UTF_8);
            // A length of -1 tells HttpServer that no body follows. For example, "{}" is sent as
            // 200 with length 2, and null as 500 with -1.
            exchange.sendResponseHeaders(config == null ? 500 : 200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // This must be set before the activity starts, since the session takes its endpoint from
        // this property.
        System.setProperty(WebSession.ENDPOINT_PROPERTY, base + "/config");
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty(WebSession.ENDPOINT_PROPERTY);
        // The static session outlives the test; cancelling its timer keeps refreshes from firing
        // during later tests.
        if (WebSession.getCurrent() != null && WebSession.getCurrent().refreshTimer != null) {
            WebSession.getCurrent().refreshTimer.cancel();
        }
    }

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds, each with 50 ms of real sleep for the HTTP thread and 50 ms of looper
        // time for posted work, about five seconds in all. The final assert fails if the condition
        // still does not hold.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    private BrowserWebView showPage() throws InterruptedException {
        // A page on the same server, state 1 and an app token. Robolectric's WebView only records
        // the URL, so /page needs no handler.
        config = "{\"webViewUrl\": \"" + base + "/page\", \"state\": 1, \"appToken\": \"token\"}";
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        runUntil(() -> WebSession.getCurrent().webView != null);
        return WebSession.getCurrent().webView;
    }

    /** Answers the latest dialog; AlertDialog hands the click to its listener through the looper. */
    private static void click(int button) {
        latestDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog latestDialog() {
        // Idles first, so pending dialog work has run before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void configurationNamingAPageShowsItAndKeepsTheSplash() throws InterruptedException {
        BrowserWebView page = showPage();
        assertEquals(base + "/page", shadowOf(page).getLastLoadedUrl());
        assertEquals(1, IdentityStore.getInstance().getSettings().state);
        assertEquals("token", IdentityStore.getInstance().getSettings().appToken);
        runUntil(() -> true);
        assertTrue(WebSession.getCurrent().isOnline());
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void configurationWithoutAPageAnErrorOrNoAnswerEndsTheSession() throws Exception {
        // Three ways the start can fail: a configuration without webViewUrl, a 500 with no body,
        // and an endpoint where nothing listens.
        for (String answer : new String[] {"{}", null, "no server"}) {
            config = answer;
            if ("no server".equals(answer)) {
                // Binding and closing a socket gives a loopback port that was just free, so the
                // connection is refused. Only the last case uses it, and tearDown clears the
                // property.
                try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                    System.setProperty(WebSession.ENDPOINT_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
                }
            }
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Each failure must end with the splash finishing, the session offline, and
            // MenuActivity started.
            runUntil(splash::isFinishing);
            assertFalse(WebSession.getCurrent().isOnline());
            assertEquals(MenuActivity.class.getName(),
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void pageDialogsAnswerThePage() throws InterruptedException {
        BrowserWebView page = showPage();
        // The JsResults are built on an empty receiver, so each answer is read back from the
        // result itself.
        FileChooserChromeClient chrome = page.chromeClient;

        JsResult alert = new JsResult(result -> { });
        chrome.onJsAlert(page, base, "note", alert);
        assertEquals("note", shadowOf(latestDialog()).getMessage());
        click(DialogInterface.BUTTON_NEUTRAL);
        assertFalse(latestDialog().isShowing());

        JsResult confirmed = new JsResult(result -> { });
        chrome.onJsConfirm(page, base, "sure?", confirmed);
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(confirmed.getResult());
        JsResult refused = new JsResult(result -> { });
        chrome.onJsConfirm(page, base, "sure?", refused);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(refused.getResult());

        JsPromptResult prompt = new JsPromptResult(result -> { });
        // The prompt's view is an EditText; on the positive button its typed text, not the default
        // "a", becomes the result.
        chrome.onJsPrompt(page, base, "name?", "a", prompt);
        ((EditText) shadowOf(latestDialog()).getView()).setText("Ann");
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Ann", prompt.getStringResult());
        JsPromptResult dropped = new JsPromptResult(result -> { });
        chrome.onJsPrompt(page, base, "name?", "a", dropped);
        // The negative button on a prompt cancels, so getResult is false.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dropped.getResult());

        // dismissed with back or an outside tap: the page's script is answered too
        JsResult dismissed = new JsResult(result -> { });
        chrome.onJsConfirm(page, base, "sure?", dismissed);
        // Cancelling runs the dialog's cancel path, which must cancel the JsResult, or the page's
        // script would wait forever; the idle below delivers both cancellations.
        latestDialog().cancel();
        JsPromptResult closed = new JsPromptResult(result -> { });
        chrome.onJsPrompt(page, base, "name?", "a", closed);
        latestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(dismissed).wasCancelled() && shadowOf(closed).wasCancelled());

        boolean[] allowed = new boolean[1];
        // The callback receives the allow flag, and the positive button grants it.
        chrome.onGeolocationPermissionsShowPrompt(base, (origin, allow, retain) -> allowed[0] = allow);
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(allowed[0]);
    }

    @Test
    public void popUpWindowIsAttachedThenDestroyedWhenAPageLoads() throws InterruptedException {
        BrowserWebView page = showPage();
        // The client returns its pop-up through this transport, which is carried in the message's
        // obj.
        WebView.WebViewTransport transport = page.new WebViewTransport();
        Message message = Message.obtain(new Handler(Looper.getMainLooper()));
        message.obj = transport;
        // Accepting the window attaches the pop-up as a child of the page itself.
        assertTrue(page.chromeClient.onCreateWindow(page, false, true, message));
        WebView popUp = transport.getWebView();
        assertSame(page, popUp.getParent());

        // Loading a new URL through LoadUrlRunnable detaches the pop-up before loading.
        new LoadUrlRunnable(WebSession.getCurrent(), base + "/next").run();
        assertNull(popUp.getParent());
        assertEquals(base + "/next", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void customViewIsShownOverThePageAndHidden() throws InterruptedException {
        BrowserWebView page = showPage();
        View video = new View(splash);
        boolean[] hidden = new boolean[1];
        // Showing the custom view hides the page and shows the view's container. Hiding it
        // reverses both, detaches the view and calls its callback.
        page.chromeClient.onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(View.GONE, page.getVisibility());
        assertEquals(View.VISIBLE, ((View) video.getParent()).getVisibility());

        page.chromeClient.onHideCustomView();
        assertEquals(View.VISIBLE, page.getVisibility());
        assertNull(video.getParent());
        assertTrue(hidden[0]);
    }

    @Test
    public void fileChooserAsksPermissionThenHandsThePickedFileToThePage() throws InterruptedException {
        BrowserWebView page = showPage();
        Uri[][] chosen = new Uri[1][];
        // The chooser first asks for a permission with request code 101; no picker starts before
        // the result arrives.
        page.chromeClient.onShowFileChooser(page, value -> chosen[0] = (Uri[]) value, null);
        assertEquals(101, shadowOf(splash).getLastRequestedPermission().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        // The grant is recorded in Robolectric, then the result is fed in by hand with one entry
        // of 0, Android's PERMISSION_GRANTED, which makes the activity start the picker for a
        // result.
        splash.onRequestPermissionsResult(101, new String[] {""}, new int[] {0});
        Intent picker = shadowOf(splash).getNextStartedActivityForResult().intent;
        Uri file = Uri.parse("content://files/1");
        // RESULT_OK with a data Uri reaches the waiting callback as a one-element array.
        shadowOf(splash).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(file, chosen[0][0]);
    }

    @Test
    public void pagesStayInTheViewAndAppLinksOpenOnlyOnAGesture() throws InterruptedException {
        BrowserWebView page = showPage();
        // An http address returns false and stays in this view. A tel: link with the last argument
        // false returns true but starts nothing.
        assertFalse(page.viewClient.handleUrl(page, base + "/other", true));
        assertTrue(page.viewClient.handleUrl(page, "tel:123", false));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Once loadUrl records tel:123, a touch on the page opens it as an ACTION_VIEW intent.
        page.loadUrl("tel:123");
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("tel:123"), opened.getData());
    }

    @Test
    public void confirmedDownloadIsEnqueued() throws InterruptedException {
        BrowserWebView page = showPage();
        // The permission is granted up front, so the download's confirm dialog is reached; its
        // positive button enqueues one request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        shadowOf(page).getDownloadListener()
                .onDownloadStart(base + "/file.pdf", "agent", null, "application/pdf", 10);
        click(DialogInterface.BUTTON_POSITIVE);
        DownloadManager manager = splash.getSystemService(DownloadManager.class);
        ShadowDownloadManager downloads = shadowOf(manager);
        assertEquals(1, downloads.getRequestCount());
        assertEquals(Uri.parse(base + "/file.pdf"), shadowOf(downloads.getRequest(0)).getUri());
    }

    @Test
    public void probeOfflineWarnsAndBackOnlineRebuildsThePage() throws Exception {
        BrowserWebView page = showPage();
        WebSession session = WebSession.getCurrent();
        // One refresh run directly must set state -1, post a toast and reload the page once.
        session.refreshTask.run();
        assertEquals(-1, session.host.getConnectionState());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(1, shadowOf(page).getReloadInvocations());

        // While a listener holds loopback port 53, the same refresh must set state 1, drop the
        // timer, and build a new WebView that loads the configured page again.
        try (ServerSocket loopback = new ServerSocket(53, 1, InetAddress.getLoopbackAddress())) {
            session.refreshTask.run();
        }
        assertEquals(1, session.host.getConnectionState());
        assertNull(session.refreshTimer);
        runUntil(() -> session.webView != null);
        assertNotSame(page, session.webView);
        assertEquals(base + "/page", shadowOf(session.webView).getLastLoadedUrl());
    }
}
