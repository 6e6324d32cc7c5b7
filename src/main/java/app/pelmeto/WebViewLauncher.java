/*
 * Opens WebViewActivity for a given URL and title. It puts both into the Intent under the
 * activity's own extra keys and starts it from the caller's context.
 */
package app.pelmeto;

import android.content.Context;
import android.content.Intent;

import com.dalrevo.educationalapp.android.modules.ui.preview.webview.WebViewActivity;

import app.viewutil.ViewUtils;
import util.functional.Checks;

public final class WebViewLauncher {
    public static void openWebView(Context context, String url, String title) {
        // context and url must be non-null. title is not checked and is put into the Intent as
        // given.
        Checks.checkNotNull(context, ViewUtils.decryptString(6531833456929642338L));
        Checks.checkNotNull(url, ViewUtils.decryptString(6531833422569903970L));
        ViewUtils.decryptString(6531833405390034786L);
        Intent intent = new Intent(context, WebViewActivity.class);
        // The keys are the activity's own constants, so the activity can read the values back
        // under the same names.
        intent.putExtra(WebViewActivity.URL, url);
        intent.putExtra(WebViewActivity.TITLE, title);
        context.startActivity(intent);
    }
}
