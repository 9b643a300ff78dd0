/*
 * Binds the activity_main layout to typed fields. The inflate overloads load the layout and pass
 * its root to bind. bind looks up the retry button, the offline banner and the WebView by id, and
 * throws if any of them is absent. It keeps them together with the root LinearLayout, which
 * getRoot returns.
 */
package com.jalvivex.iws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivex.iws.R;

/**
 * ViewBinding para activity_main.xml.
 */
public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final LinearLayout offlineBanner;

    @NonNull
    public final Button btnRetry;

    private ActivityMainBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnRetry,
            @NonNull LinearLayout offlineBanner,
            @NonNull WebView webView) {
        this.rootView       = rootView;
        this.btnRetry       = btnRetry;
        this.offlineBanner  = offlineBanner;
        this.webView        = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached. Attaching is done separately with addView, so
        // the view returned is always the layout's own root and never the parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The id variable is reused for each lookup, so the exception message names the view whose
        // lookup failed.
        int id;
        id = R.id.btnRetry;
        Button btnRetry = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnRetry == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.offlineBanner;
        LinearLayout offlineBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (offlineBanner == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.webView;
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The cast requires the layout's root element to be a LinearLayout. Any other root type
        // would throw ClassCastException here.
        return new ActivityMainBinding(
                (LinearLayout) rootView,
                btnRetry,
                offlineBanner,
                webView);
    }
}
