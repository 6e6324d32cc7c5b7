/*
 * Holds a ConstraintLayout root with a PDF renderer view and a Material toolbar, all passed in by
 * the caller; getRoot returns the root as given.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.rajat.pdfviewer.PdfRendererView;

import androidx.viewbinding.ViewBinding;

public final class PdfViewerBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final PdfRendererView pdfViewer;

    public final MaterialToolbar toolbar;

    public PdfViewerBinding(
            ConstraintLayout rootView,

            PdfRendererView pdfViewer,

            MaterialToolbar toolbar) {

        root = rootView;

        this.pdfViewer = pdfViewer;

        this.toolbar = toolbar;

    }

    @Override
    public View getRoot() {
        return root;
    }

}
