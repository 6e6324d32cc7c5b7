/*
 * Turns the second prospect-student step layout into a typed binding of eleven views. Both inflate
 * overloads produce a root and call bind, which looks the views up one by one and builds the
 * binding only when every one exists. The root is kept private as rootView and reached only
 * through getRoot. A public constructor also lets callers pass views they found themselves, which
 * bypasses those checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of R.layout.fragment_prospect_student_step_two: one field per view the screen uses, looked up by id in bind().
 */
public final class FragmentProspectStudentStepTwoBinding implements ViewBinding {
    /**
     * Private, unlike the views below; getRoot is the only way to reach it, with ConstraintLayout
     * as the return type.
     */
    private final ConstraintLayout rootView;
    public final ScrollView scrollView;
    public final MaterialCardView overlayBannerCardProspectStudentStepTwo;
    public final TextView tvCurrentStep;
    public final TextView tvCurrentStepTitle;
    public final ImageView ivIconRalroMex;
    public final LinearLayout llUploadDeclarationStatementContainer;
    public final MaterialButton btnDownloadDeclarationStatement;
    public final LinearLayout llUploadFileContainer;
    public final MaterialButton btnChooseFile;
    public final RecyclerView rvAttachmentFile;
    public final LinearLayout llAddMoreFiles;

    /**
     * Twelve arguments. The three LinearLayouts share a type, as do the two MaterialButtons and
     * the two TextViews, so a swapped order at the call site compiles and silently mixes up
     * fields. Nothing is null-checked.
     */
    public FragmentProspectStudentStepTwoBinding(ConstraintLayout rootView, ScrollView scrollView, MaterialCardView overlayBannerCardProspectStudentStepTwo, TextView tvCurrentStep, TextView tvCurrentStepTitle, ImageView ivIconRalroMex, LinearLayout llUploadDeclarationStatementContainer, MaterialButton btnDownloadDeclarationStatement, LinearLayout llUploadFileContainer, MaterialButton btnChooseFile, RecyclerView rvAttachmentFile, LinearLayout llAddMoreFiles) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.overlayBannerCardProspectStudentStepTwo = overlayBannerCardProspectStudentStepTwo;
        this.tvCurrentStep = tvCurrentStep;
        this.tvCurrentStepTitle = tvCurrentStepTitle;
        this.ivIconRalroMex = ivIconRalroMex;
        this.llUploadDeclarationStatementContainer = llUploadDeclarationStatementContainer;
        this.btnDownloadDeclarationStatement = btnDownloadDeclarationStatement;
        this.llUploadFileContainer = llUploadFileContainer;
        this.btnChooseFile = btnChooseFile;
        this.rvAttachmentFile = rvAttachmentFile;
        this.llAddMoreFiles = llAddMoreFiles;
    }

    /**
     * The return type is narrowed to ConstraintLayout, so callers need no cast to use
     * constraint-specific methods.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Detached root: the parent is null and attach is off, so the overload below never reaches
     * addView.
     */
    public static FragmentProspectStudentStepTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProspectStudentStepTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's own root rather than the parent,
        // which bind needs; attaching is then done by addView.
        View root = inflater.inflate(R.layout.fragment_prospect_student_step_two, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's root and a ConstraintLayout, since the children are searched
     * under it and it is cast on success.
     */
    public static FragmentProspectStudentStepTwoBinding bind(View rootView) {
        // Declared outside the labeled block, so its last value survives the break and reaches the
        // throw.
        int id;
        // Every null check breaks out of this label and skips the return; e.g. if
        // rv_attachment_file is absent, the nine earlier views were found, id holds
        // rv_attachment_file, and ll_add_more_files is never searched.
        missingId: {
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.overlay_banner_card_prospect_student_step_two;
            MaterialCardView overlayBannerCardProspectStudentStepTwo = ViewBindings.findChildViewById(rootView, id);
            if (overlayBannerCardProspectStudentStepTwo == null) {
                break missingId;
            }
            id = R.id.tv_current_step;
            TextView tvCurrentStep = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentStep == null) {
                break missingId;
            }
            id = R.id.tv_current_step_title;
            TextView tvCurrentStepTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentStepTitle == null) {
                break missingId;
            }
            id = R.id.iv_icon_ralro_mex;
            ImageView ivIconRalroMex = ViewBindings.findChildViewById(rootView, id);
            if (ivIconRalroMex == null) {
                break missingId;
            }
            id = R.id.ll_upload_declaration_statement_container;
            LinearLayout llUploadDeclarationStatementContainer = ViewBindings.findChildViewById(rootView, id);
            if (llUploadDeclarationStatementContainer == null) {
                break missingId;
            }
            id = R.id.btn_download_declaration_statement;
            MaterialButton btnDownloadDeclarationStatement = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadDeclarationStatement == null) {
                break missingId;
            }
            id = R.id.ll_upload_file_container;
            LinearLayout llUploadFileContainer = ViewBindings.findChildViewById(rootView, id);
            if (llUploadFileContainer == null) {
                break missingId;
            }
            id = R.id.btn_choose_file;
            MaterialButton btnChooseFile = ViewBindings.findChildViewById(rootView, id);
            if (btnChooseFile == null) {
                break missingId;
            }
            id = R.id.rv_attachment_file;
            RecyclerView rvAttachmentFile = ViewBindings.findChildViewById(rootView, id);
            if (rvAttachmentFile == null) {
                break missingId;
            }
            id = R.id.ll_add_more_files;
            LinearLayout llAddMoreFiles = ViewBindings.findChildViewById(rootView, id);
            if (llAddMoreFiles == null) {
                break missingId;
            }
            // Reached only after all eleven lookups succeed; the argument order mirrors both the
            // lookup order and the constructor signature.
            return new FragmentProspectStudentStepTwoBinding((ConstraintLayout) rootView, scrollView, overlayBannerCardProspectStudentStepTwo, tvCurrentStep, tvCurrentStepTitle, ivIconRalroMex, llUploadDeclarationStatementContainer, btnDownloadDeclarationStatement, llUploadFileContainer, btnChooseFile, rvAttachmentFile, llAddMoreFiles);
        }
        // The message is only the missing id's full resource name, in package:type/entry form,
        // with no prefix text before it.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
