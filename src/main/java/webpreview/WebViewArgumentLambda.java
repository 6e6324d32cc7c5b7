package webpreview;

import com.dalrevo.educationalapp.android.modules.ui.preview.webview.WebViewActivity;

import kotlin.jvm.functions.Function0;

/**
 * WebViewActivity's lazy argument readers: kind 1 reads
 * the URL extra, kind 0 the TITLE extra.
 */
public final class WebViewArgumentLambda implements Function0<Object> {
    public final WebViewActivity activity;
    public final int kind;

    public WebViewArgumentLambda(WebViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return activity.getIntent().getStringExtra(kind == 1 ? WebViewActivity.URL : WebViewActivity.TITLE);
    }
}
