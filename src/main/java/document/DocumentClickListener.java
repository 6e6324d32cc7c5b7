/*
 * Routes a click on one document row to the owning adapter's preview or download callback, passing
 * the row's item and its position. The adapter's callback fields are read at click time, not when
 * this listener is built, so a callback set after binding still receives clicks. When the chosen
 * callback is null, the click is ignored.
 */
package document;

import android.view.View;

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem;

import app.functional.TwoArgFunction;

public final class DocumentClickListener implements View.OnClickListener {
    // 0 = preview action, otherwise download action
    public final int variant;
    public final MainDocumentAdapter adapter;
    public final MainDocumentItem item;
    public final int position;

    public DocumentClickListener(MainDocumentAdapter adapter, MainDocumentItem item, int position, int variant) {
        this.variant = variant;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        int position = this.position;
        MainDocumentItem mainDocumentItem = this.item;
        MainDocumentAdapter mainDocumentAdapter = this.adapter;
        // Only 0 is special; 1 or any other value falls to the download branch.
        switch (variant) {
            case 0:
                TwoArgFunction previewListener = mainDocumentAdapter.onPreviewListener;
                if (previewListener != null) {
                    previewListener.invoke(mainDocumentItem, position);
                    return;
                }
                return;
            default:
                TwoArgFunction downloadListener = mainDocumentAdapter.onDownloadListener;
                if (downloadListener != null) {
                    downloadListener.invoke(mainDocumentItem, position);
                    return;
                }
                return;
        }
    }
}
