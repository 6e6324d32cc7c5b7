/*
 * A click listener that hands a tapped document and its position to one of two callbacks on a
 * MainDocumentAdapter. The int type fixed at construction picks the callback: 0 reads
 * adapter.onPreviewListener, and any other value reads adapter.onDownloadListener. The callback
 * field is read when the click happens, not when the listener is built, so a callback set on the
 * adapter later is still the one called.
 */
package app.document;

import android.view.View;

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem;

import app.functional.TwoArgFunction;

import app.viewutil.ViewUtils;

import document.MainDocumentAdapter;

import util.functional.Checks;

public final class DocumentClickListener implements View.OnClickListener {

    /**
     * Only 0 means preview; every other value, such as 1, -1 or 7, takes the download branch.
     */
    public final int type;

    public final MainDocumentAdapter adapter;

    public final MainDocumentItem document;

    /**
     * The position captured at construction, passed unchanged as the callback's second argument;
     * it is not looked up again at click time.
     */
    public final int position;

    public DocumentClickListener(
            MainDocumentAdapter adapter,
            MainDocumentItem document,
            int position,
            int type
    ) {
        this.type =
                type;

        this.adapter =
                adapter;

        this.document =
                document;

        this.position =
                position;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {

            case 0:

                Checks.checkNotNullParameter(
                        adapter,
                        ViewUtils.decryptString(
                                6531712317377058658L
                        )
                );

                Checks.checkNotNullParameter(
                        document,
                        ViewUtils.decryptString(
                                6531712287312287586L
                        )
                );

                TwoArgFunction previewListener =
                        adapter.onPreviewListener;

                // The callback is optional: when it is null the click does nothing and the method
                // returns.
                if (previewListener != null) {

                    previewListener.invoke(
                            document,
                            position
                    );
                }

                return;

            default:

                Checks.checkNotNullParameter(
                        adapter,
                        ViewUtils.decryptString(
                                6531712261542483810L
                        )
                );

                Checks.checkNotNullParameter(
                        document,
                        ViewUtils.decryptString(
                                6531712231477712738L
                        )
                );

                TwoArgFunction downloadListener =
                        adapter.onDownloadListener;

                // As in the preview branch, a null download callback turns the click into a no-op.
                if (downloadListener != null) {

                    downloadListener.invoke(
                            document,
                            position
                    );
                }

                return;
        }
    }
}
