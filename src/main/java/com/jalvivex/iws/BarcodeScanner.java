package com.jalvivex.iws;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

/**
 * Expone al JavaScript la lectura de código de barras / QR mediante la cámara
 * del dispositivo. Usa zxing-android-embedded (IntentIntegrator) para la
 * interfaz de escaneo y decodificación.
 *
 * Debe inicializarse desde el Activity (necesita el contexto del Activity).
 */
public class BarcodeScanner {

    private static final String TAG = "IwsBarcode";
    private final Activity activity;

    public BarcodeScanner(Activity activity) {
        this.activity = activity;
    }

    // ───────────────────────────────────────────────────────────────────────────
    //  INTERFAZ JAVASCRIPT — llamadas desde la PWA
    // ───────────────────────────────────────────────────────────────────────────

    /** ¿El dispositivo tiene cámara? Síncrona. */
    @JavascriptInterface
    public boolean isAvailable() {
        // Checks only the declared system feature; camera permission is not checked here.
        return activity.getPackageManager().hasSystemFeature(
                android.content.pm.PackageManager.FEATURE_CAMERA);
    }

    /** Abre el lector (cualquier formato). */
    @JavascriptInterface
    public void scan() { scanInternal("ALL"); }

    /** Abre el lector en modo QR. */
    @JavascriptInterface
    public void scanQR() { scanInternal("QR_CODE"); }

    /** Abre el lector en modo código de barras. */
    @JavascriptInterface
    public void scanBarcode() { scanInternal("ALL_FORMATS"); }

    // ───────────────────────────────────────────────────────────────────────────

    private void scanInternal(String mode) {
        try {
            IntentIntegrator integrator = new IntentIntegrator(activity);

            // Formatos admitidos (los mismos para todos los modos).
            integrator.setDesiredBarcodeFormats(
                    IntentIntegrator.QR_CODE,
                    IntentIntegrator.CODE_128, IntentIntegrator.CODE_39,
                    IntentIntegrator.EAN_13,   IntentIntegrator.EAN_8,
                    IntentIntegrator.UPC_A,    IntentIntegrator.UPC_E,
                    IntentIntegrator.ITF
            );

            integrator.setPrompt("Escanear código");
            integrator.setCameraId(0);          // cámara trasera
            integrator.setBeepEnabled(true);
            // Orientation stays unlocked so the scanner follows device rotation.
            integrator.setOrientationLocked(false);
            // Asks the scanner to include the captured image in the result intent.
            integrator.setBarcodeImageEnabled(true);

            // IntentIntegrator lanza la actividad nativa del escáner y el resultado
            // vuelve por onActivityResult en el Activity.
            integrator.initiateScan();

        } catch (Exception e) {
            // Failures are only logged. The JavaScript caller gets no return value or callback, so
            // it cannot tell a failed launch from a scan still in progress.
            Log.e(TAG, "scan error", e);
        }
    }

    /**
     * Resuelve el resultado del IntentIntegrator.
     * Llamar desde Activity.onActivityResult(requestCode, resultCode, data).
     *
     * @return el texto leído, o null si se canceló o no era un evento del escáner.
     */
    public static String handleResult(int requestCode, int resultCode, Intent data) {
        // Yields null for request codes that are not the scanner's, so this can be called for
        // every activity result.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // A null return covers both cancellation and unrelated requests, and callers cannot tell
        // them apart.
        if (result == null || result.getContents() == null) {
            return null;   // cancelado o no era un evento de escaneo
        }
        return result.getContents();
    }
}
