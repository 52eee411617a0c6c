/*
 * Connects a BrowserWebView's page events to Android UI. File picking goes through a runtime
 * permission check and then a system picker launched for a result; JavaScript alert, confirm and
 * prompt calls become AlertDialogs; geolocation requests become an allow/deny dialog; new windows
 * become child BrowserWebViews; and full-screen content is moved into a separate FrameLayout. File
 * picking spans several calls: onShowFileChooser stores the WebView's callback in
 * filePathCallback, and it is answered later from onPermissionResult or onFileChooserResult, the
 * two public entry points that receive the activity's permission and activity results. Each path
 * that answers the callback also sets it and fileChooserParams back to null, so a non-null
 * filePathCallback means a request is still pending. Many small helpers only return constants or
 * the clock plus a fixed offset, or print decoded text, and none of them assigns a field.
 */
package best.frankensteins297trick.gnom.analytics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Date;

/**
 * WebChromeClient for one BrowserWebView. Its activity is fetched once at construction and used
 * for every dialog, permission check and picker launch.
 */
public final class FileChooserChromeClient extends WebChromeClient {

    /**
     * Passed to startActivityForResult for the picker intent; onFileChooserResult only delivers a
     * picked file when the result carries this code.
     */
    private final static int FILE_CHOOSER_REQUEST_CODE = 101;
    /**
     * Has the same value, 101, as the picker code, so the two kinds of result are told apart only
     * by which public method the caller routes them to.
     */
    private final static int PERMISSION_REQUEST_CODE = 101;
    /**
     * Main view; hidden while a full-screen custom view is shown and told about each popup created
     * by onCreateWindow.
     */
    private BrowserWebView webView;
    /**
     * Holds the full-screen custom view; it is made visible only while customView is non-null.
     */
    private FrameLayout container;
    private Activity activity;
    /**
     * Pending WebView file callback, kept as a raw type. Non-null means the page is still waiting
     * for an answer, which must be a Uri array or null.
     */
    private ValueCallback filePathCallback;
    /**
     * Kept with the callback so that a retry after a permission grant can pass the same parameters
     * back into openFileChooser; cleared whenever the callback is cleared.
     */
    private WebChromeClient.FileChooserParams fileChooserParams;
    /**
     * Stored by onShowCustomView and notified by onHideCustomView once the view has been removed.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * The full-screen view currently in the container; null when none is shown, which is what lets
     * the next onShowCustomView be accepted.
     */
    private View customView;

    /**
     * Does nothing unless a file request is pending, and always returns false. A matching request
     * code whose results are all zero (PackageManager.PERMISSION_GRANTED is 0) reruns
     * openFileChooser with the stored callback. Any other outcome, including a different request
     * code, cancels the pending request.
     */
    public boolean onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (filePathCallback != null) {
            // Both conditions are needed; for example, code 101 with results {0} retries the
            // picker, but code 101 with {-1} takes the else branch.
            if (requestCode == PERMISSION_REQUEST_CODE && DeviceInfoUtils.isAllZero(grantResults)) {
                computeStartCode();
                logPermissionGranted();
                computeCropCode();
                computeFileScaleB();
                createSecondDate();
                // 使用回调方式
                openFileChooser(filePathCallback, fileChooserParams, false);
            } else {
                elapsedCheckMillis();
                // Answering null tells the WebView the chooser was dismissed; nulling both fields
                // afterwards marks that no request is pending.
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
                fileChooserParams = null;
            }
        }
        return false;
    }

    /**
     * Replaces any pending request, then either asks for the permission or launches the picker. On
     * a missing permission the flow continues in onPermissionResult, and after a launch it
     * continues in onFileChooserResult.
     */
    public void openFileChooser(ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams, boolean usePopWindow) {
        // Only a fresh request from onShowFileChooser (usePopWindow true) cancels an older pending
        // callback. The permission retry passes false because its callback is the same object as
        // the stored one.
        if (this.filePathCallback != null) {
            if (usePopWindow) {
                computeFloatFlag();
                nowWithCancel();
                createPendingDate();
                this.filePathCallback.onReceiveValue(null);
                this.filePathCallback = null;
                this.fileChooserParams = null;
            }
        }
        this.filePathCallback = filePathCallback;
        this.fileChooserParams = fileChooserParams;
        logIntentLaunch();
        computeMillisWithOffset();
        // 检查权限
        if (ContextCompat.checkSelfPermission(activity, IdentityStore.decode(""))
                != PackageManager.PERMISSION_GRANTED) {
            // Permission not held: the request result comes back through onPermissionResult, which
            // calls this method again with usePopWindow false.
            computeDialogScaleB();
            ActivityCompat.requestPermissions(activity, new String[]{IdentityStore.decode("")}, PERMISSION_REQUEST_CODE);
        } else {
            timestampForPicker();
            // Intent action, category and MIME type all come from decoded strings; the stored
            // FileChooserParams are not read when the intent is built.
            try {
                elapsedIntentMillis();
                Intent intent = new Intent(IdentityStore.decode(""));
                intent.addCategory(IdentityStore.decode(""));
                offsetMillisForIntent();
                computeIntentScale();
                intent.setType(IdentityStore.decode(""));
                getIntentDataType();
                computeFloatOffset();
                nowWithIntent();
                // The chosen file arrives through onFileChooserResult with request code 101.
                this.activity.startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                nowWithDialog();
                getPermissionMessage();
                this.filePathCallback.onReceiveValue(null);
                this.filePathCallback = null;
                getFileAction();
                this.fileChooserParams = null;
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback callback, WebChromeClient.FileChooserParams params) {
        getChooserTag();
        openFileChooser(callback, params, true);
        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message).setNeutralButton(android.R.string.ok, new DialogClickListener(this));
        builder.show();
        getAlertTitle();
        result.cancel();
        alertTimeOffset();
        return true;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        currentTimeAdjusted();
        new AlertDialog.Builder(activity)
                .setMessage(origin)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.invoke(origin, false, false);
                    }
                })
                .create()
                .show();
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        elapsedOffsetMillis();
        final EditText editText = new EditText(activity);
        computePromptCode();
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setText(defaultValue);
        nowWithPrompt();

        new AlertDialog.Builder(activity)
                .setView(editText)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new PromptClickListener(this, result, editText))
                .setNegativeButton(android.R.string.cancel, new JsPromptCancelListener(this, result))
                .setOnCancelListener(new JsPromptCancelListener(this, result))
                .create()
                .show();
        return true;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new JsConfirmClickListener(this, result))
                .setNegativeButton(android.R.string.cancel, new JsResultCancelListener(this, result))
                .setOnCancelListener(new JsResultCancelListener(this, result))
                .create()
                .show();
        nowWithReset();
        computeConfirmScale();
        return true;
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }

    @Override
    public boolean onCreateWindow(WebView parentWebView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        computeWindowCodeB();
        computeWindowCode();
        BrowserWebView popWebView = new BrowserWebView(activity, container, false);
        createPopupDate();
        parentWebView.addView(popWebView);
        nowWithPopup();
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        // setWebView must come before sendToTarget, because sending the message is what makes the
        // WebView pick up the new view and load the window's content into it.
        transport.setWebView(popWebView);
        getPopupTag();
        resultMsg.sendToTarget();
        computePopupCode();
        // The popup is registered on this client's own webView, not on parentWebView, and the
        // open-popup flag is set to true.
        webView.setPopWebView(popWebView);
        webView.setOpenPopWindow(true);
        computeCode();
        logConfirmShown();
        return true;
    }

    protected String getPopupTag() {
        return IdentityStore.decode("");
    }

    /**
     * On RESULT_OK with code 101, a pending callback with non-null data gets a one-element Uri
     * array parsed from the data string, and the method returns true. It also returns true when
     * nothing is pending or data is null; in that case a pending callback stays pending until the
     * next request replaces it.
     */
    public boolean onFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            logStartup();
            if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
                createIntentDate();
                computeChooserCode();
                if (filePathCallback != null && data != null) {
                    filePathCallback.onReceiveValue(new Uri[]{Uri.parse(data.getDataString())});
                    getIntentAction();
                    getIntentType();
                    nowWithWindow();
                    filePathCallback = null;
                    logFileSelected();
                    logChooserLaunch();
                    nowWithCrop();
                    computeFileScale();
                    fileChooserParams = null;
                }
                return true;
            }
        }
        // Reached for any non-OK result or any other request code. For example, a cancelled picker
        // (resultCode 0, code 101) answers the pending callback with null and returns false.
        getChooserAction();
        logPopupClose();
        computeChooserCodeC();
        computeMessageCode();
        if (filePathCallback != null) {
            computeStatePrompt();
            filePathCallback.onReceiveValue(null);
            getTitleText();
            computeChooserScale();
            filePathCallback = null;
            fileChooserParams = null;
        }
        logChooserOpen();
        return false;
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        createCustomViewDate();
        if (this.customView != null) {
            callback.onCustomViewHidden();
            computeHeaderCodeB();
            computeCustomScale();
        } else {
            computeViewCode();
            computeViewScale();
            this.customView = view;
            logViewAdded();
            computeViewCodeB();
            logFileChooserOpen();
            webView.setVisibility(View.GONE);
            this.container.setVisibility(View.VISIBLE);
            computeWindowState();
            this.container.addView(customView);
            logCustomViewAdd();
            computeAlertScale();
            this.customViewCallback = callback;
        }
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        computeFactorA();
        nowWithCustom();
        if (customView == null) {
            getDefaultTitle();
            return;
        }
        computeDialogState();
        computeDialogScale();
        webView.setVisibility(View.VISIBLE);
        nowWithDelay();
        nowMillisWithOffset();
        getHeaderText();
        customView.setVisibility(View.GONE);
        computeDialogCode();
        getPermissionLabel();
        this.container.setVisibility(View.GONE);
        logCustomViewDismiss();
        this.container.removeView(customView);
        logWindowClose();
        // The stored callback is notified after removal; customView is cleared last because
        // removeView still needs it, and clearing it lets the next onShowCustomView be accepted.
        customViewCallback.onCustomViewHidden();
        resetTimeOffset();
        customView = null;
    }

    /**
     * The activity comes from the IdentityStore singleton, so that singleton must already hold the
     * activity when this client is built; every dialog and permission call uses it.
     */
    public FileChooserChromeClient(BrowserWebView webView, FrameLayout customContainer) {
        this.webView = webView;
        logConstructed();
        container = customContainer;
        computeViewScaleB();
        activity = IdentityStore.getInstance().getActivity();
    }

    /**
     * Returns the clock plus a fixed 907134067 ms; for example, a clock of 1000000000000 gives
     * 1000907134067. Nothing is stored.
     */
    private long timestampForPicker() {
        return System.currentTimeMillis() + 907134067L;
    }

    /**
     * Adds a negative offset: a clock of 3000000000000 gives 3000000000000 − 2076292855 =
     * 2997923707145.
     */
    public long nowMillisWithOffset() {
        return System.currentTimeMillis() + -2076292855L;
    }

    private String getIntentDataType() {
        return IdentityStore.decode("");
    }

    private long elapsedOffsetMillis() {
        return System.currentTimeMillis() + 1983444866L;
    }

    /**
     * Calls computeRunScale, ignores what it returns, and returns a constant.
     */
    private int computeStateCode() {
        computeRunScale();
        return -19823806;
    }

    private float computeFloatFlag() {
        return 2.1417668E9f;
    }

    private int computeMessageCode() {
        logPermissionRequest();
        return -235191959;
    }

    /**
     * Static, so it runs without an instance; it calls three static helpers and returns a
     * constant.
     */
    public static int computeStaticCode() {
        elapsedStaticMillis();
        logStaticLine();
        computeLoadCode();
        return 808563867;
    }

    public float computeFileScale() {
        return 1.2180851E9f;
    }

    /**
     * Calls offsetMillisCached before adding its own offset; the two calls read the clock
     * separately.
     */
    public long computeMillisWithOffset() {
        offsetMillisCached();
        return System.currentTimeMillis() + 1707235827L;
    }

    protected long elapsedDelayMillis() {
        return System.currentTimeMillis() + 140598904L;
    }

    protected String getDefaultTitle() {
        return IdentityStore.decode("");
    }

    protected long elapsedCheckMillis() {
        return System.currentTimeMillis() + 2145457902L;
    }

    private String getPromptText() {
        return IdentityStore.decode("");
    }

    private float computeFloatOffset() {
        createCropDate();
        return -9.028882E8f;
    }

    /**
     * Builds a Date set to a fixed millisecond value; each call returns a new Date object.
     */
    protected static Date createFaviconDate() {
        Date date = new Date();
        date.setTime(1109156692478L);
        return date;
    }

    protected String getAlertTitle() {
        return IdentityStore.decode("");
    }

    public float computeDateScale() {
        return -1.0971615E9f;
    }

    public long nowWithDialog() {
        return System.currentTimeMillis() + -1830089420L;
    }

    public static int computeWindowCodeStatic() {
        return 1098647639;
    }

    protected float computeRunScale() {
        return 1.6484186E8f;
    }

    /**
     * Prints a decoded string to standard output; the same pattern is used by each log helper
     * here.
     */
    public void logStartup() {
        System.out.println(IdentityStore.decode(""));
    }

    /**
     * Calls nowWithShift, logDialogShown and computeHeaderCode in that order, then returns a
     * constant; it runs at the start of every onHideCustomView.
     */
    protected float computeFactorA() {
        nowWithShift();
        logDialogShown();
        computeHeaderCode();
        return -8.3851904E8f;
    }

    public void logChooserOpen() {
        System.out.println(IdentityStore.decode(""));
    }

    private long nowWithCrop() {
        return System.currentTimeMillis() + -1968870626L;
    }

    protected int computeTitleCode() {
        return 964465553;
    }

    public String getIntentAction() {
        return IdentityStore.decode("");
    }

    protected int computePromptCode() {
        return -1421750564;
    }

    public String getPermissionMessage() {
        return IdentityStore.decode("");
    }

    public String getFileAction() {
        return IdentityStore.decode("");
    }

    public int computeCode() {
        computeRunCode();
        return -127235652;
    }

    public String getTitleText() {
        return IdentityStore.decode("");
    }

    /**
     * Fixed-time Date; it is reached only through computeMessageState.
     */
    private Date createPromptDate() {
        Date date = new Date();
        date.setTime(495787439174L);
        return date;
    }

    public String getHeaderText() {
        return IdentityStore.decode("");
    }

    public static String getStaticTag() {
        createStaticDate();
        return IdentityStore.decode("");
    }

    public float computeDialogScaleB() {
        return -1.325832E9f;
    }

    public long nowWithPopup() {
        return System.currentTimeMillis() + -1079508995L;
    }

    private int computeMessageState() {
        createPromptDate();
        return 584597569;
    }

    protected int computeViewCodeB() {
        return 1245663966;
    }

    private int computeFlagCode() {
        return 1564445868;
    }

    private String getAlertMessage() {
        return IdentityStore.decode("");
    }

    protected float computeAlertScale() {
        return 1.1550862E8f;
    }

    /**
     * Prints logChooserCancel's line first and then its own line.
     */
    protected void logFileChooserOpen() {
        logChooserCancel();
        System.out.println(IdentityStore.decode(""));
    }

    public String getChooserTitle() {
        return IdentityStore.decode("");
    }

    protected int computePopupCode() {
        return 1623789356;
    }

    protected long nowWithCustom() {
        return System.currentTimeMillis() + 903912726L;
    }

    public int computeStartCode() {
        return -262763189;
    }

    protected long elapsedRunMillis() {
        return System.currentTimeMillis() + 1544532924L;
    }

    private static String getMimeAll() {
        return IdentityStore.decode("");
    }

    private void logViewAdded() {
        System.out.println(IdentityStore.decode(""));
    }

    public long currentTimeAdjusted() {
        return System.currentTimeMillis() + 1734517243L;
    }

    public float computeViewScale() {
        getEmptyText();
        return -1.5542355E8f;
    }

    protected void logPopupClose() {
        System.out.println(IdentityStore.decode(""));
    }

    protected void logShowCustom() {
        System.out.println(IdentityStore.decode(""));
    }

    /**
     * Reads the chooser title and discards it, then returns a separately decoded string.
     */
    private String getChooserTag() {
        getChooserTitle();
        return IdentityStore.decode("");
    }

    public long offsetMillisForIntent() {
        return System.currentTimeMillis() + 129884706L;
    }

    /**
     * Runs computeMessageState, which builds a prompt Date, before computing the offset time.
     */
    private long resetTimeOffset() {
        computeMessageState();
        return System.currentTimeMillis() + -1233770177L;
    }

    /**
     * Static helper that is called only from computeScaleFactor.
     */
    private static float computeStaticFactor() {
        computeWindowCodeStatic();
        return -8.6758694E8f;
    }

    protected static float computeStaticScale() {
        return 1.7658363E9f;
    }

    protected String getFallbackTitle() {
        return IdentityStore.decode("");
    }

    public long nowWithShift() {
        return System.currentTimeMillis() + 728129023L;
    }

    private int computeChooserCode() {
        computeStateCode();
        return -496126162;
    }

    private Date createPopupDate() {
        Date date = new Date();
        date.setTime(303126635893L);
        return date;
    }

    public void logChooserCancel() {
        System.out.println(IdentityStore.decode(""));
    }

    private int computeCropCode() {
        return -1982658329;
    }

    private float computeDialogScale() {
        return 9.66086E6f;
    }

    /**
     * Prints the popup-created line before its own, so each call writes two lines.
     */
    private void logWindowClose() {
        logPopupCreated();
        System.out.println(IdentityStore.decode(""));
    }

    private void logSecondDate() {
        System.out.println(IdentityStore.decode(""));
    }

    private float computeIntentScale() {
        return 2.0770683E9f;
    }

    protected void logCustomViewDismiss() {
        System.out.println(IdentityStore.decode(""));
    }

    public int computeDialogCode() {
        elapsedDelayMillis();
        return -1762452707;
    }

    public static Date createStaticDate() {
        Date date = new Date();
        date.setTime(22340841330L);
        return date;
    }

    protected void logPopupCreated() {
        System.out.println(IdentityStore.decode(""));
    }

    /**
     * Reads the clock with an offset, prints one line, and returns a constant; it is called by
     * onCreateWindow.
     */
    public int computeWindowCode() {
        elapsedRunMillis();
        logShowCustom();
        return -1188442191;
    }

    public int computeViewCode() {
        computeTitleCode();
        return 1190949788;
    }

    public int computeWindowCodeC() {
        return -278777758;
    }

    public static void logStaticMessage() {
        System.out.println(IdentityStore.decode(""));
    }

    public int computeChooserCodeC() {
        return 2139028660;
    }

    private long alertTimeOffset() {
        return System.currentTimeMillis() + -99680993L;
    }

    public float computeViewScaleB() {
        return -9.213176E7f;
    }

    /**
     * Calls computeMessageCodeB first, then returns a new fixed-time Date.
     */
    protected Date createCustomViewDate() {
        computeMessageCodeB();
        Date date = new Date();
        date.setTime(1638227139370L);
        return date;
    }

    private float computeConfirmScale() {
        return -1.837056E9f;
    }

    public int computeMessageCodeB() {
        return -1401757556;
    }

    private Date createCropDate() {
        Date date = new Date();
        date.setTime(75732261843L);
        return date;
    }

    public String getIntentType() {
        return IdentityStore.decode("");
    }

    protected void logPermissionRequest() {
        System.out.println(IdentityStore.decode(""));
    }

    private void logFileSelected() {
        System.out.println(IdentityStore.decode(""));
    }

    private String getPermissionLabel() {
        return IdentityStore.decode("");
    }

    protected int computeHeaderCode() {
        return -1255134975;
    }

    /**
     * Reads the prompt text, builds the Date and prints one line; it runs on the
     * permission-granted path.
     */
    private Date createSecondDate() {
        getPromptText();
        Date date = new Date();
        date.setTime(952830876367L);
        logSecondDate();
        return date;
    }

    public int computeConfirmCode() {
        return 1571474471;
    }

    protected float computeFileScaleB() {
        return -1.6766198E9f;
    }

    public void logPermissionGranted() {
        System.out.println(IdentityStore.decode(""));
    }

    /**
     * Chains the static MIME, factor and scale helpers, ignores their results, and returns its own
     * constant.
     */
    protected static float computeScaleFactor() {
        getMimeAll();
        computeStaticFactor();
        computeStaticScale();
        return 3.9516237E8f;
    }

    public long nowOffsetMillis() {
        return System.currentTimeMillis() + -1461618420L;
    }

    private void logDialogShown() {
        System.out.println(IdentityStore.decode(""));
    }

    private void logIntentLaunch() {
        System.out.println(IdentityStore.decode(""));
    }

    protected void logChooserLaunch() {
        System.out.println(IdentityStore.decode(""));
    }

    protected float computeChooserScale() {
        return 1.9456494E9f;
    }

    private void logConfirmShown() {
        computeChooserCodeB();
        System.out.println(IdentityStore.decode(""));
    }

    protected int computeRunCode() {
        return 875932875;
    }

    private float computeCustomScale() {
        return -3.3826502E8f;
    }

    protected long elapsedIntentMillis() {
        return System.currentTimeMillis() + 342698835L;
    }

    protected long nowWithIntent() {
        return System.currentTimeMillis() + 1968035598L;
    }

    /**
     * Prints one line before returning the offset time; it runs after each confirm dialog is
     * shown.
     */
    private long nowWithReset() {
        logWindowOpen();
        return System.currentTimeMillis() + 728167266L;
    }

    protected static long elapsedStaticMillis() {
        return System.currentTimeMillis() + -186766136L;
    }

    /**
     * Calls computeWindowCodeC and then returns the clock minus 2109376764 ms.
     */
    public long nowWithDelay() {
        computeWindowCodeC();
        return System.currentTimeMillis() + -2109376764L;
    }

    protected long nowWithPrompt() {
        return System.currentTimeMillis() + 156614276L;
    }

    private long offsetMillisCached() {
        return System.currentTimeMillis() + -618784721L;
    }

    public long nowWithWindow() {
        return System.currentTimeMillis() + -1860205820L;
    }

    private static void logStaticLine() {
        System.out.println(IdentityStore.decode(""));
    }

    private static int computeLoadCode() {
        return 66205189;
    }

    private void logWindowOpen() {
        System.out.println(IdentityStore.decode(""));
    }

    private long nowWithCancel() {
        return System.currentTimeMillis() + -1925832609L;
    }

    public String getChooserAction() {
        return IdentityStore.decode("");
    }

    private String getEmptyText() {
        return IdentityStore.decode("");
    }

    protected static String getStaticLabel() {
        return IdentityStore.decode("");
    }

    public void logConstructed() {
        System.out.println(IdentityStore.decode(""));
    }

    private void logCustomViewAdd() {
        System.out.println(IdentityStore.decode(""));
    }

    /**
     * Touches three helpers and sets a fixed time on a new Date; it runs when an older file
     * request is replaced.
     */
    private Date createPendingDate() {
        computeDateScale();
        Date date = new Date();
        nowOffsetMillis();
        getFallbackTitle();
        date.setTime(591929486842L);
        return date;
    }

    private Date createIntentDate() {
        Date date = new Date();
        date.setTime(1468089600531L);
        return date;
    }

    /**
     * Reads the alert message and returns a constant; it is the first helper called once
     * onHideCustomView knows a view is shown.
     */
    private int computeDialogState() {
        getAlertMessage();
        return -1400953802;
    }

    private int computeWindowState() {
        computeConfirmCode();
        return -892363285;
    }

    /**
     * Calls computeFlagCode, then returns a constant on the path that cancels a pending file
     * request.
     */
    private int computeStatePrompt() {
        computeFlagCode();
        return -1551598337;
    }

    protected int computeHeaderCodeB() {
        return 483455167;
    }

    public int computeWindowCodeB() {
        return 1137187637;
    }

    protected int computeChooserCodeB() {
        return -1841477950;
    }
}
