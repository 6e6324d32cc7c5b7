/*
 * Binds the online-form-purchase detail layout to typed fields. inflate creates the view tree, and
 * bind resolves twenty-one children by id in a fixed order, then passes them with the root to the
 * constructor. The constructor also stores veilDetailOnlineFormPurchase a second time, as
 * loadingPlaceholder, so both names reach one VeilLayout. A lookup that fails breaks out of the
 * labeled block, and the throw after it uses the last id assigned. Here the NullPointerException
 * message is only the resource name, with no prefix text.
 */
package databinding;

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
import com.skydoves.androidveil.VeilLayout;

/**
 * View binding of R.layout.activity_detail_online_form_purchase: one field per view the screen uses, looked up by id in bind().
 */
public final class ActivityDetailOnlineFormPurchaseBinding implements ViewBinding {
    /**
     * Private root, reachable only through getRoot; bind fills it by casting the inflated view.
     */
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final VeilLayout veilDetailOnlineFormPurchase;
    public final MaterialCardView cvPaymentStatus;
    public final TextView tvPaymentStatus;
    public final TextView tvPurchaseDate;
    public final TextView tvCandidateStudentFullName;
    public final TextView tvFormRegistrationNumber;
    public final TextView tvNamePurchaser;
    public final TextView tvAcademicYear;
    public final TextView tvEducationLevel;
    /**
     * Each numbered pair has two separate ids and two separate lookups, so a layout that defines
     * only one id of a pair fails binding at the other.
     */
    public final TextView tvSelectedProgram1;
    public final TextView tvSelectedProgram2;
    public final TextView tvSelectedSchool1;
    public final TextView tvSelectedSchool2;
    public final TextView tvSelectedClass1;
    public final TextView tvSelectedClass2;
    public final TextView tvPaymentDeadline;
    public final MaterialCardView cvMainActionDetailForm;
    public final TextView tvMainActionDetailForm;
    public final TextView tvTotalCost;
    public final MaterialButton btnCancelTransaction;
    /** The same view as veilDetailOnlineFormPurchase, under the name the minified callers read. */
    public final VeilLayout loadingPlaceholder;

    /**
     * The veil argument fills two fields; none of the arguments is checked for null, so bind is
     * the path that ensures all are present.
     */
    public ActivityDetailOnlineFormPurchaseBinding(ConstraintLayout rootView, MaterialToolbar toolbar, VeilLayout veilDetailOnlineFormPurchase, MaterialCardView cvPaymentStatus, TextView tvPaymentStatus, TextView tvPurchaseDate, TextView tvCandidateStudentFullName, TextView tvFormRegistrationNumber, TextView tvNamePurchaser, TextView tvAcademicYear, TextView tvEducationLevel, TextView tvSelectedProgram1, TextView tvSelectedProgram2, TextView tvSelectedSchool1, TextView tvSelectedSchool2, TextView tvSelectedClass1, TextView tvSelectedClass2, TextView tvPaymentDeadline, MaterialCardView cvMainActionDetailForm, TextView tvMainActionDetailForm, TextView tvTotalCost, MaterialButton btnCancelTransaction) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.veilDetailOnlineFormPurchase = veilDetailOnlineFormPurchase;
        this.cvPaymentStatus = cvPaymentStatus;
        this.tvPaymentStatus = tvPaymentStatus;
        this.tvPurchaseDate = tvPurchaseDate;
        this.tvCandidateStudentFullName = tvCandidateStudentFullName;
        this.tvFormRegistrationNumber = tvFormRegistrationNumber;
        this.tvNamePurchaser = tvNamePurchaser;
        this.tvAcademicYear = tvAcademicYear;
        this.tvEducationLevel = tvEducationLevel;
        this.tvSelectedProgram1 = tvSelectedProgram1;
        this.tvSelectedProgram2 = tvSelectedProgram2;
        this.tvSelectedSchool1 = tvSelectedSchool1;
        this.tvSelectedSchool2 = tvSelectedSchool2;
        this.tvSelectedClass1 = tvSelectedClass1;
        this.tvSelectedClass2 = tvSelectedClass2;
        this.tvPaymentDeadline = tvPaymentDeadline;
        this.cvMainActionDetailForm = cvMainActionDetailForm;
        this.tvMainActionDetailForm = tvMainActionDetailForm;
        this.tvTotalCost = tvTotalCost;
        this.btnCancelTransaction = btnCancelTransaction;
        // Both fields are final and set from the same argument, so they always refer to the same
        // view.
        this.loadingPlaceholder = veilDetailOnlineFormPurchase;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root gets no parent layout params and stays detached.
     */
    public static ActivityDetailOnlineFormPurchaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetailOnlineFormPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root; with true the
        // inflater would return the parent, which bind would then search and cast.
        View root = inflater.inflate(R.layout.activity_detail_online_form_purchase, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDetailOnlineFormPurchaseBinding bind(View rootView) {
        // Lives outside the labeled block so the throw after it still sees the id that failed.
        int id;
        // Example: if tv_payment_deadline is missing, the sixteen lookups before it have
        // succeeded. The break leaves id at R.id.tv_payment_deadline and skips the last four
        // lookups and the return.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.veil_detail_online_form_purchase;
            VeilLayout veilDetailOnlineFormPurchase = ViewBindings.findChildViewById(rootView, id);
            if (veilDetailOnlineFormPurchase == null) {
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
            id = R.id.tv_purchase_date;
            TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseDate == null) {
                break missingId;
            }
            id = R.id.tv_candidate_student_full_name;
            TextView tvCandidateStudentFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvCandidateStudentFullName == null) {
                break missingId;
            }
            id = R.id.tv_form_registration_number;
            TextView tvFormRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvFormRegistrationNumber == null) {
                break missingId;
            }
            id = R.id.tv_name_purchaser;
            TextView tvNamePurchaser = ViewBindings.findChildViewById(rootView, id);
            if (tvNamePurchaser == null) {
                break missingId;
            }
            id = R.id.tv_academic_year;
            TextView tvAcademicYear = ViewBindings.findChildViewById(rootView, id);
            if (tvAcademicYear == null) {
                break missingId;
            }
            id = R.id.tv_education_level;
            TextView tvEducationLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvEducationLevel == null) {
                break missingId;
            }
            // The numbered ids are looked up in order, 1 before 2, so if both are missing the
            // error names the first.
            id = R.id.tv_selected_program1;
            TextView tvSelectedProgram1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedProgram1 == null) {
                break missingId;
            }
            id = R.id.tv_selected_program2;
            TextView tvSelectedProgram2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedProgram2 == null) {
                break missingId;
            }
            id = R.id.tv_selected_school1;
            TextView tvSelectedSchool1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedSchool1 == null) {
                break missingId;
            }
            id = R.id.tv_selected_school2;
            TextView tvSelectedSchool2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedSchool2 == null) {
                break missingId;
            }
            id = R.id.tv_selected_class1;
            TextView tvSelectedClass1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedClass1 == null) {
                break missingId;
            }
            id = R.id.tv_selected_class2;
            TextView tvSelectedClass2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedClass2 == null) {
                break missingId;
            }
            id = R.id.tv_payment_deadline;
            TextView tvPaymentDeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentDeadline == null) {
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
            // Last lookup; once it succeeds, all twenty-one views have been found.
            id = R.id.btn_cancel_transaction;
            MaterialButton btnCancelTransaction = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelTransaction == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityDetailOnlineFormPurchaseBinding((ConstraintLayout) rootView, toolbar, veilDetailOnlineFormPurchase, cvPaymentStatus, tvPaymentStatus, tvPurchaseDate, tvCandidateStudentFullName, tvFormRegistrationNumber, tvNamePurchaser, tvAcademicYear, tvEducationLevel, tvSelectedProgram1, tvSelectedProgram2, tvSelectedSchool1, tvSelectedSchool2, tvSelectedClass1, tvSelectedClass2, tvPaymentDeadline, cvMainActionDetailForm, tvMainActionDetailForm, tvTotalCost, btnCancelTransaction);
        }
        // The message is just the full resource name, for example one ending in
        // ":id/btn_cancel_transaction", with no text before it.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
