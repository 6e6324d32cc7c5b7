package pdfpreview;

import com.dalrevo.educationalapp.android.modules.ui.preview.pdf.PDFPreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * PDFPreviewActivity's lambdas: kind 1 reads the
 * PDF_PATH extra (the lazy pdfPath), kind 0 closes the screen after the "cannot open" error.
 */
public final class PdfPreviewCallback implements Function0<Object> {
    public final PDFPreviewActivity activity;
    public final int kind;

    public PdfPreviewCallback(PDFPreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return activity.getIntent().getStringExtra(PDFPreviewActivity.PDF_PATH);
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
