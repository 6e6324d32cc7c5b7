/*
 * Displays one PDF whose location is held in a lazily computed path string. onSetup titles the
 * toolbar with the part of that string after its last delimiter. It then either renders from the
 * string as a URL, passing this activity's lifecycle and coroutine scope, or opens the string as a
 * local File. A failure on the local route shows an error through showError. Both back routes
 * finish the activity.
 */
package com.dalrevo.educationalapp.android.modules.ui.preview.pdf;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.viewbinding.ViewBindings;

import app.databinding.PdfViewerBinding;

import pdfpreview.PdfPreviewCallback;
import pdfpreview.PdfPreviewCompanion;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.p_2;
import com.dalrevo.educationalapp.android.R;
import com.rajat.pdfviewer.PdfRendererView;

import app.ui.BaseActivity;
import android.content.Context;
import com.rajat.pdfviewer.HeaderData;
import kotlin.collections.MapsKt;

import java.io.File;

import kotlin.Lazy;


import app.viewutil.ViewUtils;

import kotlin.text.StringsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.LazyKt;

public final class PDFPreviewActivity
extends BaseActivity {

    public static final String PDF_PATH = ViewUtils.decryptString(6531834307333166946L);
    public static final PdfPreviewCompanion Companion = new PdfPreviewCompanion();
    private final Lazy pdfPath;

    public PDFPreviewActivity() {
        // PdfPreviewCallback with argument 1 computes the path on the first getValue call. The
        // same class with argument 0 is the callback passed to showError in onSetup.
        this.pdfPath = LazyKt.lazy(new PdfPreviewCallback(this, 1));
    }

    private final String getPdfPath() {
        return (String)this.pdfPath.getValue();
    }

    /**
     * Opens the preview of a PDF url or local path (the companion's launch, as a static for
     * Kotlin callers).
     */
    public static void launch(Context context, String path) {
        Companion.launch(context, path);
    }

    // Toolbar navigation click handler.
    public static void onBackClick(PDFPreviewActivity pDFPreviewActivity, View view) {
        // Finishes directly, without going through whenBackPressed and its base handling.
        pDFPreviewActivity.finish();
    }

    @Override
    public PdfViewerBinding createBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_pdfpreview, null, false);
        // n tracks the id being looked up, so a missing child produces an exception that names it.
        // The app bar is checked but not stored in the binding.
        int n = R.id.app_bar_layout;
        if ((AppBarLayout)ViewBindings.findChildViewById(view, R.id.app_bar_layout) != null) {
            n = R.id.pdf_renderer_view;
            PdfRendererView pdfRendererView = (PdfRendererView)ViewBindings.findChildViewById(view, R.id.pdf_renderer_view);
            if (pdfRendererView != null) {
                n = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout)view;
                    PdfViewerBinding pdfViewerBinding = new PdfViewerBinding(constraintLayout, pdfRendererView, toolbar);
                    ViewUtils.decryptString(6531834603685910370L);
                    return pdfViewerBinding;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException(ViewUtils.decryptString(6531437564024166242L).concat(resourceName));
    }

    @Override
    public void onSetup(Bundle bundle) {
        super.onSetup(bundle);
        PdfViewerBinding binding = (PdfViewerBinding)this.getBinding();
        binding.toolbar.setNavigationOnClickListener(new p_2(this, 10));
        // String.valueOf turns a null path into the text "null" instead of throwing, so the later
        // steps always receive a string.
        String path = String.valueOf(this.getPdfPath());
        ViewUtils.decryptString(6532056172458776418L);
        // The third argument is returned when the delimiter does not occur, so a path without the
        // delimiter is used whole as the title.
        String title = StringsKt.substringAfterLast(path, ViewUtils.decryptString(6532056155278907234L), path);
        binding.toolbar.setTitle(title);
        // The result of contains picks the route. True hands the path string to the renderer
        // together with this activity's lifecycle and scope. False opens the path as a local File.
        boolean bl = StringsKt.contains(String.valueOf(this.getPdfPath()), ViewUtils.decryptString(6531834547851335522L), false);
        PdfRendererView pdfViewer = binding.pdfViewer;
        if (bl) {
            String url = String.valueOf(this.getPdfPath());
            HeaderData options = new HeaderData(MapsKt.emptyMap());
            Lifecycle lifecycle = this.getLifecycle();
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            // This route is not inside a try block, so an exception from initWithUrl propagates
            // out of onSetup, unlike the File route below.
            pdfViewer.initWithUrl(url, options, scope, lifecycle);
        } else {
            File file = new File(String.valueOf(this.getPdfPath()));
            try {
                // Constructing the File does not check that it exists. Only an exception thrown
                // here by initWithFile leads to showError.
                pdfViewer.initWithFile(file);
            }
            catch (Exception exception) {
                this.showError(ViewUtils.decryptString(6531834522081531746L), new PdfPreviewCallback(this, 0));
            }
        }
    }

    @Override
    public void whenBackPressed() {
        // Base back handling runs first, then the activity finishes.
        super.whenBackPressed();
        this.finish();
    }
}
