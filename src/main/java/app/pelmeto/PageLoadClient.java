/*
 * Watches page loads inside WebViewActivity. When a page starts whose URL begins with a fixed
 * prefix, it posts a one-entry map holding TRUE to each of two shared LiveData objects in
 * LiveDataHolder and finishes the activity. onPageFinished only passes through to the default
 * behaviour.
 */
package app.pelmeto;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalrevo.educationalapp.android.modules.ui.preview.webview.WebViewActivity;


import app.viewutil.ViewUtils;

import kotlin.Pair;

import app.ui2.LiveDataHolder;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;

public final class PageLoadClient extends WebViewClient {
    public final WebViewActivity activity;

    public PageLoadClient(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        // The match is case-sensitive because ignoreCase is false. A null URL never matches.
        boolean isFinishPage = url != null
                && StringsKt.startsWith(url, ViewUtils.decryptString(6531833336670558050L), false);

        // Publish both results and close the web view once the matching page starts loading.
        if (isFinishPage) {
            // postValue may be called from any thread, and observers receive the map later on the
            // main thread.
            LiveDataHolder.pendingState.postValue(MapsKt.mapOf(new Pair(
                    ViewUtils.decryptString(6531833259361146722L), Boolean.TRUE)));
            LiveDataHolder.errorState.postValue(MapsKt.mapOf(new Pair(
                    ViewUtils.decryptString(6531833216411473762L), Boolean.TRUE)));
            // Both values are posted before finish(), so they are already queued when the activity
            // closes.
            activity.finish();
        }
    }
}
