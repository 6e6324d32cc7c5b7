/*
 * Gives typed access to the views of activity_detail_permit_application. inflate creates the tree
 * without attaching it, adds it to the parent only when asked, then calls bind. bind looks up
 * twenty-two ids in a fixed order under the root. It either builds the holder from all of them or
 * throws a NullPointerException naming the first id that is absent. The root is kept private
 * behind getRoot, the children are public final fields, and getLoadingPlaceholder exposes the veil
 * under a second name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.skydoves.androidveil.VeilLayout;

/**
 * View binding of R.layout.activity_detail_permit_application.
 */
public final class DetailGarveToBinding implements ViewBinding {
    /**
     * Private, unlike the child fields, so read it through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final MaterialToolbar toolbar;
    /**
     * The same instance that getLoadingPlaceholder returns.
     */
    public final VeilLayout veilDetailGarveTo;
    public final MaterialCardView cvGarveToStatus;
    public final TextView tvGarveToStatus;
    public final TextView tvStudentFullName;
    public final TextView tvStudentClass;
    public final TextView tvGarveToDate;
    public final TextView tvGarveToDuration;
    public final TextView tvGarveToStartDate;
    public final TextView tvGarveToEndDate;
    public final TextView tvGarveToType;
    public final TextView tvGarveToReason;
    public final LinearLayout llAttachment;
    public final MaterialCardView cvAttachment;
    public final ImageView ivPreviewAttachment;
    public final LinearLayout llReviewAt;
    public final TextView tvReviewAt;
    public final TextView tvTeacherName;
    public final MaterialCardView cvGarveToRejectedReason;
    public final TextView tvGarveToRejectedReason;
    public final MaterialButton btnEditGarveTo;
    public final MaterialButton btnCancelTransaction;

    /**
     * Stores every argument unchanged with no null checks. bind passes only views it has already
     * tested for null, and any other caller must do the same.
     */
    public DetailGarveToBinding(ConstraintLayout rootView, MaterialToolbar toolbar, VeilLayout veilDetailGarveTo, MaterialCardView cvGarveToStatus, TextView tvGarveToStatus, TextView tvStudentFullName, TextView tvStudentClass, TextView tvGarveToDate, TextView tvGarveToDuration, TextView tvGarveToStartDate, TextView tvGarveToEndDate, TextView tvGarveToType, TextView tvGarveToReason, LinearLayout llAttachment, MaterialCardView cvAttachment, ImageView ivPreviewAttachment, LinearLayout llReviewAt, TextView tvReviewAt, TextView tvTeacherName, MaterialCardView cvGarveToRejectedReason, TextView tvGarveToRejectedReason, MaterialButton btnEditGarveTo, MaterialButton btnCancelTransaction) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.veilDetailGarveTo = veilDetailGarveTo;
        this.cvGarveToStatus = cvGarveToStatus;
        this.tvGarveToStatus = tvGarveToStatus;
        this.tvStudentFullName = tvStudentFullName;
        this.tvStudentClass = tvStudentClass;
        this.tvGarveToDate = tvGarveToDate;
        this.tvGarveToDuration = tvGarveToDuration;
        this.tvGarveToStartDate = tvGarveToStartDate;
        this.tvGarveToEndDate = tvGarveToEndDate;
        this.tvGarveToType = tvGarveToType;
        this.tvGarveToReason = tvGarveToReason;
        this.llAttachment = llAttachment;
        this.cvAttachment = cvAttachment;
        this.ivPreviewAttachment = ivPreviewAttachment;
        this.llReviewAt = llReviewAt;
        this.tvReviewAt = tvReviewAt;
        this.tvTeacherName = tvTeacherName;
        this.cvGarveToRejectedReason = cvGarveToRejectedReason;
        this.tvGarveToRejectedReason = tvGarveToRejectedReason;
        this.btnEditGarveTo = btnEditGarveTo;
        this.btnCancelTransaction = btnCancelTransaction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attach set to false, so the returned tree is detached.
     */
    public static DetailGarveToBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The tree is inflated with attach set to false even when attachToParent is true, so the value
     * returned is the layout root rather than parent. In that case parent must be non-null because
     * addView is called on it.
     */
    public static DetailGarveToBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_detail_permit_application, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The twenty-two ids are searched among rootView's descendants. rootView itself must be a
     * ConstraintLayout, because it is cast when the holder is built.
     */
    public static DetailGarveToBinding bind(View rootView) {
        int id;
        // Every step assigns id before its lookup, so a break leaves id holding the id that
        // failed. For example, if tv_review_at is absent, the sixteen earlier lookups succeed, id
        // is R.id.tv_review_at, and the five later lookups are skipped.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Later ids are still searched from rootView, not from this veil, so they are found
            // wherever they sit in the tree.
            id = R.id.veil_detail_garve_to;
            VeilLayout veilDetailGarveTo = ViewBindings.findChildViewById(rootView, id);
            if (veilDetailGarveTo == null) {
                break missingId;
            }
            id = R.id.cv_garve_to_status;
            MaterialCardView cvGarveToStatus = ViewBindings.findChildViewById(rootView, id);
            if (cvGarveToStatus == null) {
                break missingId;
            }
            id = R.id.tv_garve_to_status;
            TextView tvGarveToStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvGarveToStatus == null) {
                break missingId;
            }
            id = R.id.tv_student_full_name;
            TextView tvStudentFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentFullName == null) {
                break missingId;
            }
            id = R.id.tv_student_class;
            TextView tvStudentClass = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentClass == null) {
                break missingId;
            }
            id = R.id.tv_garve_to_date;
            TextView tvGarveToDate = ViewBindings.findChildViewById(rootView, id);
            if (tvGarveToDate == null) {
                break missingId;
            }
            id = R.id.tv_garve_to_duration;
            TextView tvGarveToDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvGarveToDuration == null) {
                break missingId;
            }
            id = R.id.tv_garve_to_start_date;
            TextView tvGarveToStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvGarveToStartDate == null) {
                break missingId;
            }
            id = R.id.tv_garve_to_end_date;
            TextView tvGarveToEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvGarveToEndDate == null) {
                break missingId;
            }
            id = R.id.tv_garve_to_type;
            TextView tvGarveToType = ViewBindings.findChildViewById(rootView, id);
            if (tvGarveToType == null) {
                break missingId;
            }
            id = R.id.tv_garve_to_reason;
            TextView tvGarveToReason = ViewBindings.findChildViewById(rootView, id);
            if (tvGarveToReason == null) {
                break missingId;
            }
            id = R.id.ll_attachment;
            LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
            if (llAttachment == null) {
                break missingId;
            }
            id = R.id.cv_attachment;
            MaterialCardView cvAttachment = ViewBindings.findChildViewById(rootView, id);
            if (cvAttachment == null) {
                break missingId;
            }
            id = R.id.iv_preview_attachment;
            ImageView ivPreviewAttachment = ViewBindings.findChildViewById(rootView, id);
            if (ivPreviewAttachment == null) {
                break missingId;
            }
            id = R.id.ll_review_at;
            LinearLayout llReviewAt = ViewBindings.findChildViewById(rootView, id);
            if (llReviewAt == null) {
                break missingId;
            }
            id = R.id.tv_review_at;
            TextView tvReviewAt = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewAt == null) {
                break missingId;
            }
            id = R.id.tv_teacher_name;
            TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacherName == null) {
                break missingId;
            }
            // This card and its text are required like every other id. bind fails if either is
            // absent from the layout, whatever visibility they would later be given.
            id = R.id.cv_garve_to_rejected_reason;
            MaterialCardView cvGarveToRejectedReason = ViewBindings.findChildViewById(rootView, id);
            if (cvGarveToRejectedReason == null) {
                break missingId;
            }
            id = R.id.tv_garve_to_rejected_reason;
            TextView tvGarveToRejectedReason = ViewBindings.findChildViewById(rootView, id);
            if (tvGarveToRejectedReason == null) {
                break missingId;
            }
            id = R.id.btn_edit_garve_to;
            MaterialButton btnEditGarveTo = ViewBindings.findChildViewById(rootView, id);
            if (btnEditGarveTo == null) {
                break missingId;
            }
            id = R.id.btn_cancel_transaction;
            MaterialButton btnCancelTransaction = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelTransaction == null) {
                break missingId;
            }
            // Casts rootView to ConstraintLayout. A root of another type throws ClassCastException
            // here, after all lookups have passed.
            return new DetailGarveToBinding((ConstraintLayout) rootView, toolbar, veilDetailGarveTo, cvGarveToStatus, tvGarveToStatus, tvStudentFullName, tvStudentClass, tvGarveToDate, tvGarveToDuration, tvGarveToStartDate, tvGarveToEndDate, tvGarveToType, tvGarveToReason, llAttachment, cvAttachment, ivPreviewAttachment, llReviewAt, tvReviewAt, tvTeacherName, cvGarveToRejectedReason, tvGarveToRejectedReason, btnEditGarveTo, btnCancelTransaction);
        }
        // Reached only through a break. getResourceName turns id into its full resource name,
        // which is appended to the fixed prefix below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The veil, under the name the permit detail's result handlers use. */
    public VeilLayout getLoadingPlaceholder() {
        // Returns the public veilDetailGarveTo field itself, so both names refer to one
        // VeilLayout.
        return veilDetailGarveTo;
    }
}
