/*
 * Shows one web page under a toolbar whose up button closes the screen. The page address and
 * toolbar title come from two lazy values that are first read when onSetup runs setupView.
 * setupView installs the toolbar, starts the page load, sets WebView options and attaches a
 * PageLoadClient. createBinding inflates the layout and names the first missing view if one is
 * absent. The static openWebView leaves the launch itself to WebViewLauncher.
 */
package com.dalrevo.educationalapp.android.modules.ui.preview.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.WebViewScreenBinding;

import app.ui.BaseActivity;
import android.content.Context;

import app.viewutil.ViewUtils;

import app.pelmeto.PageLoadClient;
import webpreview.WebViewArgumentLambda;
import app.pelmeto.WebViewLauncher;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.p_2;
import com.dalrevo.educationalapp.android.R;

import androidx.appcompat.app.ActionBar;

import views.ViewFinder;

import util.functional.Checks;
import util.functional.Lazy;
import util.functional.SynchronizedLazy;

public final class WebViewActivity extends BaseActivity {
    public static final String URL;
    public static final String TITLE;
    public static final WebViewLauncher Companion;
    private final Lazy urlLazy;
    private final Lazy appBarTitleLazy;

    public WebViewActivity() {
        // Both lazies are only wrapped here and not evaluated, so the lambdas run on the first
        // getUrl or getAppBarTitle call during onSetup, not while the activity is still being
        // constructed.
        this.urlLazy = (Lazy)(new SynchronizedLazy(new WebViewArgumentLambda(this, 1)));
        this.appBarTitleLazy = (Lazy)(new SynchronizedLazy(new WebViewArgumentLambda(this, 0)));
    }

    /**
     * Opens a web page under a toolbar title (the companion's openWebView, as a static for Kotlin
     * callers).
     */
    public static void openWebView(Context context, String url, String title) {
        WebViewLauncher.openWebView(context, url, title);
    }

    // Entry point used by the toolbar's navigation click listener.
    public static void handleNavigationClick(WebViewActivity activity, View view) {
        setupToolbar$lambda$2(activity, view);
    }

    // Binds the inflated layout; a missing child view fails with its resource name.
    @Override
    public WebViewScreenBinding createBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_web_view, null, false);
        // id always holds the view being looked up, so the exception below names the first view
        // that is missing; for example, a layout with an app bar but no toolbar ends with id equal
        // to R.id.toolbar.
        int id = R.id.app_bar_layout;
        // The app bar is only checked for presence and is not kept in the binding, which holds
        // just the root, the toolbar and the web view.
        if ((AppBarLayout)ViewFinder.findChildById(view, R.id.app_bar_layout) != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar)ViewFinder.findChildById(view, R.id.toolbar);
            if (toolbar != null) {
                id = R.id.web_view;
                WebView webView = (WebView)ViewFinder.findChildById(view, R.id.web_view);
                if (webView != null) {
                    WebViewScreenBinding binding = new WebViewScreenBinding((ConstraintLayout)view, toolbar, webView);
                    ViewUtils.decryptString(6531833156281931618L);
                    return binding;
                }
            }
        }

        // Reached only when one of the three lookups returns null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(ViewUtils.decryptString(6531434914029344610L).concat(resourceName));
    }

    private final String getAppBarTitle() {
        return (String)this.appBarTitleLazy.getValue();
    }

    private final String getUrl() {
        return (String)this.urlLazy.getValue();
    }

    private final void setupToolbar() {
        // The toolbar must become the support action bar first, or getSupportActionBar would not
        // return the bar configured below.
        this.setSupportActionBar(((WebViewScreenBinding)this.getBinding()).toolbar);
        ActionBar supportActionBar = this.getSupportActionBar();
        // With no action bar the title and up arrow are skipped, but the navigation listener is
        // still attached.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setTitle(this.getAppBarTitle());
        }

        ((WebViewScreenBinding)this.getBinding()).toolbar.setNavigationOnClickListener(new p_2(this, 12));
    }

    private static final void setupToolbar$lambda$2(WebViewActivity this$0, View it) {
        Checks.checkParameterNotNull(this$0, ViewUtils.decryptString(6531833074677552994L));
        // The up button takes the same path as the back key, so both end in finish.
        this$0.whenBackPressed();
    }

    private final void setupView() {
        this.setupToolbar();
        WebViewScreenBinding binding = (WebViewScreenBinding)this.getBinding();
        // String.valueOf turns a null address into the text "null" instead of throwing.
        binding.webView.loadUrl(String.valueOf(this.getUrl()));
        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Wide viewport together with overview mode makes a page wider than the screen start
        // zoomed out to fit its width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Pinch zoom is turned on while the on-screen zoom buttons stay hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDefaultTextEncodingName(ViewUtils.decryptString(6531833100447356770L));
        webView.setWebViewClient(new PageLoadClient(this));
    }

    @Override
    public void onSetup(Bundle savedInstanceState) {
        // The base setup runs before setupView reads the binding and the lazy values.
        super.onSetup(savedInstanceState);
        this.setupView();
    }

    @Override
    public void whenBackPressed() {
        // finish is called after the base handling, so leaving the screen never depends on what
        // the base class does.
        super.whenBackPressed();
        this.finish();
    }

    static {
        URL = ViewUtils.decryptString(6531833044612781922L);
        TITLE = ViewUtils.decryptString(6531833027432912738L);
        Companion = new WebViewLauncher();
    }
}
