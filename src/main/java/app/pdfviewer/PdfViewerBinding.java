/*
 * Holds the views of a PDF viewer screen as final fields set once by the constructor: root layout,
 * toolbar, inner container, PdfRendererView and progress bar.
 */
package app.pdfviewer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.rajat.pdfviewer.PdfRendererView;

public final class PdfViewerBinding 
implements o2.a_2 {
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final LinearLayout container;
    public final PdfRendererView pdfView;
    public final ProgressBar progressBar;

    public PdfViewerBinding(LinearLayout rootLayout, Toolbar toolbar, LinearLayout container, PdfRendererView pdfRendererView, ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.container = container;
        this.pdfView = pdfRendererView;
        this.progressBar = progressBar;
    }

    @Override
    public final View b() {
        return this.rootLayout;
    }
}
