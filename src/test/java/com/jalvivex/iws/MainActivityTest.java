/*
 * Robolectric tests that build MainActivity and drive it through its shadows. They check the
 * start-up load and service launch, the barcode round trip from the IwsBarcode bridge back into
 * the page, the camera-feature check, the offline banner with its retry, and the print service's
 * start mode and log. The shadow WebView records loaded URLs, evaluated JavaScript, reloads and
 * registered interfaces, so tests read results from it rather than running a real page.
 */
package com.jalvivex.iws;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setupActivity runs onCreate, so the page load, bridge and service start have already
     * happened before any test body; JUnit builds a new test instance, and so a new activity, for
     * each test.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final WebView webView = activity.findViewById(R.id.webView);
    private final ShadowWebView page = shadowOf(webView);

    /**
     * Fetches the object the activity registered under the name the page calls, cast back to the
     * scanner type.
     */
    private BarcodeScanner bridge() {
        return (BarcodeScanner) page.getJavascriptInterface("IwsBarcode");
    }

    @Test
    public void startLoadsThePageWithTheBridgeAndStartsPrintService() {
        assertEquals(MainActivity.APP_URL, page.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(bridge());
        assertEquals(PrintService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void scanRoundTripReturnsTheTextQuotedOrNull() {
        bridge().scanQR();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Intent scan = started.intent;
        assertEquals("com.journeyapps.barcodescanner.CaptureActivity", scan.getComponent().getClassName());
        assertEquals("QR_CODE,CODE_128,CODE_39,EAN_13,EAN_8,UPC_A,UPC_E,ITF", scan.getStringExtra("SCAN_FORMATS"));
        assertEquals("Escanear código", scan.getStringExtra("PROMPT_MESSAGE"));

        // The scanned text holds a quote, a backslash and a newline; each must arrive escaped so
        // the page receives one valid string literal.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "a\"b\\c\nd"));
        assertEquals("onBarcodeScanned(\"a\\\"b\\\\c\\nd\")", page.getLastEvaluatedJavascript());

        // A cancelled scan with no data must reach the page as a bare null argument, not a quoted
        // string.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_CANCELED, null);
        assertEquals("onBarcodeScanned(null)", page.getLastEvaluatedJavascript());
    }

    @Test
    public void isAvailableFollowsTheCameraFeature() {
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        assertTrue(bridge().isAvailable());
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, false);
        assertFalse(bridge().isAvailable());
    }

    /**
     * The proxy answers every interface method with mainFrame, so isForMainFrame returns it; the
     * error may be null because the client reads only the request.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> mainFrame);
    }

    @Test
    public void pageLoadErrorShowsTheBannerAndRetryReloads() {
        View banner = activity.findViewById(R.id.offlineBanner);
        // A failed sub-resource must leave the banner hidden.
        page.getWebViewClient().onReceivedError(webView, request(false), null);
        assertEquals(View.GONE, banner.getVisibility());
        page.getWebViewClient().onReceivedError(webView, request(true), null);
        assertEquals(View.VISIBLE, banner.getVisibility());

        activity.findViewById(R.id.btnRetry).performClick();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(1, page.getReloadInvocations());
    }

    @Test
    public void printServiceLogsItsStartAndIsNotSticky() {
        // Called with a null intent, no flags and start id 1.
        assertEquals(Service.START_NOT_STICKY,
                Robolectric.setupService(PrintService.class).onStartCommand(null, 0, 1));
        assertEquals("Print service started", ShadowLog.getLogsForTag("IwsPrintService").get(0).msg);
    }
}
