/*
 * Routes a view click to one of several screen handlers: kind picks the handler, and target is the
 * activity or fragment that is cast and passed to that handler with the clicked view. Both fields
 * are final, so a listener's routing is fixed once it is constructed.
 */
package com.google.android.material.datepicker;

import android.view.View;

import app.velnevia.VelneViaFragment;

import com.dalrevo.educationalapp.android.modules.ui.main.MainActivity;
import com.dalrevo.educationalapp.android.modules.ui.preview.image.ImagePreviewActivity;
import com.dalrevo.educationalapp.android.modules.ui.preview.pdf.PDFPreviewActivity;
import com.dalrevo.educationalapp.android.modules.ui.preview.studentCard.StudentCardActivity;
import com.dalrevo.educationalapp.android.modules.ui.preview.webview.WebViewActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.parent.ProspectStudentParentDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.siblings.ProspectStudentSiblingActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.installmentPayment.detail.DetailInstallmentPaymentActivity;

/**
 * The project's merged click listener that R8 parked in this library package: the kind picks the
 * screen handler the view's owner declares.
 */
public final class p_2 implements View.OnClickListener {
    /**
     * Held untyped; each case casts it to its own class, so a target whose class does not match
     * its kind throws ClassCastException when the view is clicked.
     */
    public final Object target;
    /**
     * Only 6, 7, 9 to 12, 22, 25 and 26 lead to a handler; any other value makes the click do
     * nothing.
     */
    public final int kind;

    public p_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Each case returns at once, so at most one handler runs per click.
        switch (kind) {
            case 6:
                MainActivity.onQuickMenuClicked((MainActivity) target, view);
                return;
            case 7:
                VelneViaFragment.onStudentInfoClicked((VelneViaFragment) target, view);
                return;
            // Kinds 9 to 12 go to the back or navigation handlers of the image, PDF, student card
            // and web view screens.
            case 9:
                ImagePreviewActivity.onBackClick((ImagePreviewActivity) target, view);
                return;
            case 10:
                PDFPreviewActivity.onBackClick((PDFPreviewActivity) target, view);
                return;
            case 11:
                StudentCardActivity.onToolbarNavigationClick((StudentCardActivity) target, view);
                return;
            case 12:
                WebViewActivity.handleNavigationClick((WebViewActivity) target, view);
                return;
            // Kinds 22, 25 and 26 go to the navigation-click handlers of the installment detail,
            // parent data and sibling screens.
            case 22:
                DetailInstallmentPaymentActivity.onNavigationClicked((DetailInstallmentPaymentActivity) target, view);
                return;
            case 25:
                ProspectStudentParentDataActivity.onNavigationClick((ProspectStudentParentDataActivity) target, view);
                return;
            case 26:
                ProspectStudentSiblingActivity.onNavigationClick((ProspectStudentSiblingActivity) target, view);
                return;
            default:
                // Kind 7 and any other kind: nothing to do.
                return;
        }
    }
}
