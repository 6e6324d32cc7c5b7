/*
 * Holds typed references to the views of a detail screen: a status card with its labels, a form
 * number, a candidate name, a school, totals, terms, method, academic year and deadline, plus a
 * bottom bar with a main action and a cancel button. inflate builds the layout and hands its root
 * to bind, which resolves seventeen child views by id, in field order, before it calls the
 * constructor. The first id that is not found stops the lookups and raises NullPointerException
 * with that id's resource name, so bind returns no partly filled binding. Nothing is cached
 * between instances, and each call to bind repeats every lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of R.layout.activity_detail_talne_tro: one field per view the screen uses, looked up by id in bind().
 */
public final class ActivityDetailTalneTroBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so code outside the class reaches the root only through
     * getRoot.
     */
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final MaterialCardView cvPaymentStatus;
    public final TextView tvPaymentStatus;
    public final TextView tvPaymentWarningMessage;
    public final TextView tvFormNumber;
    public final TextView tvCandidateStudentFullName;
    public final TextView tvAcceptedSchool;
    public final TextView tvTotalSsp;
    public final TextView tvPaymentTerms;
    public final TextView tvPaymentMethod;
    public final TextView tvAcademicYear;
    public final TextView tvPaymentDeadline;
    public final MaterialCardView cvBottomBarDetailOnlineFormPurchase;
    public final MaterialCardView cvMainActionDetailForm;
    public final TextView tvMainActionDetailForm;
    public final TextView tvTotalCost;
    public final MaterialButton btnCancelTransaction;

    /**
     * Stores its arguments without checks, so a binding built by calling this directly can hold
     * nulls; going through bind guarantees that every field is non-null.
     */
    public ActivityDetailTalneTroBinding(ConstraintLayout rootView, MaterialToolbar toolbar, MaterialCardView cvPaymentStatus, TextView tvPaymentStatus, TextView tvPaymentWarningMessage, TextView tvFormNumber, TextView tvCandidateStudentFullName, TextView tvAcceptedSchool, TextView tvTotalSsp, TextView tvPaymentTerms, TextView tvPaymentMethod, TextView tvAcademicYear, TextView tvPaymentDeadline, MaterialCardView cvBottomBarDetailOnlineFormPurchase, MaterialCardView cvMainActionDetailForm, TextView tvMainActionDetailForm, TextView tvTotalCost, MaterialButton btnCancelTransaction) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.cvPaymentStatus = cvPaymentStatus;
        this.tvPaymentStatus = tvPaymentStatus;
        this.tvPaymentWarningMessage = tvPaymentWarningMessage;
        this.tvFormNumber = tvFormNumber;
        this.tvCandidateStudentFullName = tvCandidateStudentFullName;
        this.tvAcceptedSchool = tvAcceptedSchool;
        this.tvTotalSsp = tvTotalSsp;
        this.tvPaymentTerms = tvPaymentTerms;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvAcademicYear = tvAcademicYear;
        this.tvPaymentDeadline = tvPaymentDeadline;
        this.cvBottomBarDetailOnlineFormPurchase = cvBottomBarDetailOnlineFormPurchase;
        this.cvMainActionDetailForm = cvMainActionDetailForm;
        this.tvMainActionDetailForm = tvMainActionDetailForm;
        this.tvTotalCost = tvTotalCost;
        this.btnCancelTransaction = btnCancelTransaction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    public static ActivityDetailTalneTroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetailTalneTroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving the parent with attachToRoot false makes layout params of the parent's type and
        // leaves attaching to the explicit addView below; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_detail_talne_tro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDetailTalneTroBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the exact view
        // not found. For example, if tv_total_ssp is absent, the seven lookups before it succeed
        // and the message names tv_total_ssp.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.cv_payment_status;
            MaterialCardView cvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (cvPaymentStatus == null) {
                break missingId;
            }
            id = R.id.tv_payment_status;
            TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentStatus == null) {
                break missingId;
            }
            id = R.id.tv_payment_warning_message;
            TextView tvPaymentWarningMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentWarningMessage == null) {
                break missingId;
            }
            id = R.id.tv_form_number;
            TextView tvFormNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvFormNumber == null) {
                break missingId;
            }
            id = R.id.tv_candidate_student_full_name;
            TextView tvCandidateStudentFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvCandidateStudentFullName == null) {
                break missingId;
            }
            id = R.id.tv_accepted_school;
            TextView tvAcceptedSchool = ViewBindings.findChildViewById(rootView, id);
            if (tvAcceptedSchool == null) {
                break missingId;
            }
            id = R.id.tv_total_ssp;
            TextView tvTotalSsp = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSsp == null) {
                break missingId;
            }
            id = R.id.tv_payment_terms;
            TextView tvPaymentTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentTerms == null) {
                break missingId;
            }
            id = R.id.tv_payment_method;
            TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethod == null) {
                break missingId;
            }
            id = R.id.tv_academic_year;
            TextView tvAcademicYear = ViewBindings.findChildViewById(rootView, id);
            if (tvAcademicYear == null) {
                break missingId;
            }
            id = R.id.tv_payment_deadline;
            TextView tvPaymentDeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentDeadline == null) {
                break missingId;
            }
            // The bottom bar and the views inside it are each searched from the root rather than
            // from the card, so each is found at any depth under the root.
            id = R.id.cv_bottom_bar_detail_online_form_purchase;
            MaterialCardView cvBottomBarDetailOnlineFormPurchase = ViewBindings.findChildViewById(rootView, id);
            if (cvBottomBarDetailOnlineFormPurchase == null) {
                break missingId;
            }
            id = R.id.cv_main_action_detail_form;
            MaterialCardView cvMainActionDetailForm = ViewBindings.findChildViewById(rootView, id);
            if (cvMainActionDetailForm == null) {
                break missingId;
            }
            id = R.id.tv_main_action_detail_form;
            TextView tvMainActionDetailForm = ViewBindings.findChildViewById(rootView, id);
            if (tvMainActionDetailForm == null) {
                break missingId;
            }
            id = R.id.tv_total_cost;
            TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCost == null) {
                break missingId;
            }
            id = R.id.btn_cancel_transaction;
            MaterialButton btnCancelTransaction = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelTransaction == null) {
                break missingId;
            }
            // Assumes the layout's top element is a ConstraintLayout; a root of another type
            // passes every lookup and then throws ClassCastException here.
            return new ActivityDetailTalneTroBinding((ConstraintLayout) rootView, toolbar, cvPaymentStatus, tvPaymentStatus, tvPaymentWarningMessage, tvFormNumber, tvCandidateStudentFullName, tvAcceptedSchool, tvTotalSsp, tvPaymentTerms, tvPaymentMethod, tvAcademicYear, tvPaymentDeadline, cvBottomBarDetailOnlineFormPurchase, cvMainActionDetailForm, tvMainActionDetailForm, tvTotalCost, btnCancelTransaction);
        }
        // The message is only the name getResourceName returns, in package:id/name form, with no
        // text in front of it, unlike the sibling bindings.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
