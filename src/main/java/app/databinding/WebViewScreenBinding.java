/*
 * Holds the root, toolbar and WebView of a screen that displays web content, storing exactly the
 * references passed to the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class WebViewScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    /**
     * The WebView is exposed directly, so whoever holds the binding configures page loading and
     * settings.
     */
    public final WebView webView;

    public WebViewScreenBinding(ConstraintLayout root, MaterialToolbar toolbar, WebView webView) {
        this.root = root;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
