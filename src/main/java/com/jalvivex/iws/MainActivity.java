package com.jalvivex.iws;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivex.iws.databinding.ActivityMainBinding;

import org.json.JSONObject;

/**
 * Arranque de la app: muestra la PWA en el WebView, le presta el lector de
 * códigos (objeto JavaScript IwsBarcode) e inicia el servicio de impresión.
 */
public class MainActivity extends Activity {

    /** Dirección de la PWA: el único ajuste que cambia con cada despliegue. */
    static final String APP_URL = "https://iws.jalvivex.com/";

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // JavaScript must be on, and the bridge must be added before loadUrl, because WebView
        // injects interfaces only from the next page load onward.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.addJavascriptInterface(new BarcodeScanner(this), "IwsBarcode");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Solo si falla la página misma, no un recurso suyo.
                if (request.isForMainFrame()) {
                    // The banner stays visible until the retry button hides it.
                    binding.offlineBanner.setVisibility(View.VISIBLE);
                }
            }
        });
        // The banner is hidden before reloading. If the reload fails again, onReceivedError shows
        // it once more.
        binding.btnRetry.setOnClickListener(v -> {
            binding.offlineBanner.setVisibility(View.GONE);
            binding.webView.reload();
        });
        binding.webView.loadUrl(APP_URL);

        // This runs on every onCreate, including when the activity is recreated.
        startService(new Intent(this, PrintService.class));
    }

    // ───────────────────────────────────────────────────────────────────────────
    //  RESULTADO DEL ESCÁNER — se devuelve a la PWA
    // ───────────────────────────────────────────────────────────────────────────

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String text = BarcodeScanner.handleResult(requestCode, resultCode, data);
        // quote escapes quotes, backslashes and newlines so the text is a valid JS string: a"b\c
        // plus newline plus d becomes "a\"b\\c\nd". A null text reaches the page as JS null.
        String arg = text == null ? "null" : JSONObject.quote(text);
        // The page must define a global onBarcodeScanned. The evaluation result is ignored.
        binding.webView.evaluateJavascript("onBarcodeScanned(" + arg + ")", null);
    }
}
