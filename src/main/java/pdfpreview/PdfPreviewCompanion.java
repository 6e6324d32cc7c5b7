package pdfpreview;

import android.content.Context;
import android.content.Intent;

import com.dalrevo.educationalapp.android.modules.ui.preview.pdf.PDFPreviewActivity;

/**
 * PDFPreviewActivity's companion: opens the preview of a
 * PDF url or local path, given under PDF_PATH.
 */
public final class PdfPreviewCompanion {
    public final void launch(Context context, String path) {
        Intent intent = new Intent(context, PDFPreviewActivity.class);
        intent.putExtra(PDFPreviewActivity.PDF_PATH, path);
        context.startActivity(intent);
    }
}
