/*
 * Binds a payment summary screen. It holds a toolbar, labels for the rate category and bank name,
 * four numbered label pairs for program, school, class and payment frequency, and a
 * change-payment-method card and button. inflate() creates the layout and passes its root to
 * bind(). bind() walks the thirteen ids in declaration order and builds the binding only if all of
 * them resolve. The first absent id stops the walk, and its resource name becomes the message of a
 * NullPointerException.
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
 * View binding of R.layout.activity_prospect_student_school_payment: one field per view the screen uses, looked up by id in bind().
 */
public final class ActivityProspectStudentSchoolPaymentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView tvRatesCategory;
    public final TextView tvPaymentBankName;
    /**
     * Each selection is shown as a pair of labels numbered 1 and 2. The binding keeps them as
     * separate fields and sets no text on either.
     */
    public final TextView tvSelectedProgram1;
    public final TextView tvSelectedProgram2;
    public final TextView tvSelectedSchool1;
    public final TextView tvSelectedSchool2;
    public final TextView tvSelectedClass1;
    public final TextView tvSelectedClass2;
    public final TextView tvSelectedPaymentFrequency1;
    public final TextView tvSelectedPaymentFrequency2;
    /**
     * The card and the button are found by separate ids, so both must exist in the layout even if
     * a caller uses only one of them.
     */
    public final MaterialCardView cvChangePaymentMethod;
    public final MaterialButton btnChangePaymentMethod;

    /**
     * Parameters follow the order in which bind() looks the views up. Ten of them are TextViews,
     * so swapping two arguments compiles but points fields at the wrong labels.
     */
    public ActivityProspectStudentSchoolPaymentBinding(ConstraintLayout rootView, MaterialToolbar toolbar, TextView tvRatesCategory, TextView tvPaymentBankName, TextView tvSelectedProgram1, TextView tvSelectedProgram2, TextView tvSelectedSchool1, TextView tvSelectedSchool2, TextView tvSelectedClass1, TextView tvSelectedClass2, TextView tvSelectedPaymentFrequency1, TextView tvSelectedPaymentFrequency2, MaterialCardView cvChangePaymentMethod, MaterialButton btnChangePaymentMethod) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvRatesCategory = tvRatesCategory;
        this.tvPaymentBankName = tvPaymentBankName;
        this.tvSelectedProgram1 = tvSelectedProgram1;
        this.tvSelectedProgram2 = tvSelectedProgram2;
        this.tvSelectedSchool1 = tvSelectedSchool1;
        this.tvSelectedSchool2 = tvSelectedSchool2;
        this.tvSelectedClass1 = tvSelectedClass1;
        this.tvSelectedClass2 = tvSelectedClass2;
        this.tvSelectedPaymentFrequency1 = tvSelectedPaymentFrequency1;
        this.tvSelectedPaymentFrequency2 = tvSelectedPaymentFrequency2;
        this.cvChangePaymentMethod = cvChangePaymentMethod;
        this.btnChangePaymentMethod = btnChangePaymentMethod;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityProspectStudentSchoolPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against the parent for its layout params but not attached by the
     * inflater. That way bind() always receives the layout's own root, and addView runs only when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static ActivityProspectStudentSchoolPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_prospect_student_school_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProspectStudentSchoolPaymentBinding bind(View rootView) {
        // id records the latest id looked up, so the exception names the view that was missing.
        // For example, if tv_selected_class2 is absent, the eight lookups before it succeed, the
        // ninth breaks out, and the message is the resource name of tv_selected_class2.
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_rates_category;
            TextView tvRatesCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvRatesCategory == null) {
                break missingId;
            }
            id = R.id.tv_payment_bank_name;
            TextView tvPaymentBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentBankName == null) {
                break missingId;
            }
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
            id = R.id.tv_selected_payment_frequency1;
            TextView tvSelectedPaymentFrequency1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedPaymentFrequency1 == null) {
                break missingId;
            }
            id = R.id.tv_selected_payment_frequency2;
            TextView tvSelectedPaymentFrequency2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedPaymentFrequency2 == null) {
                break missingId;
            }
            id = R.id.cv_change_payment_method;
            MaterialCardView cvChangePaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (cvChangePaymentMethod == null) {
                break missingId;
            }
            id = R.id.btn_change_payment_method;
            MaterialButton btnChangePaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (btnChangePaymentMethod == null) {
                break missingId;
            }
            // Reached only when all thirteen views were found. The root still has to be a
            // ConstraintLayout, or this cast throws a ClassCastException.
            return new ActivityProspectStudentSchoolPaymentBinding((ConstraintLayout) rootView, toolbar, tvRatesCategory, tvPaymentBankName, tvSelectedProgram1, tvSelectedProgram2, tvSelectedSchool1, tvSelectedSchool2, tvSelectedClass1, tvSelectedClass2, tvSelectedPaymentFrequency1, tvSelectedPaymentFrequency2, cvChangePaymentMethod, btnChangePaymentMethod);
        }
        // getResourceName returns the package-qualified name of the form package:type/entry. The
        // message therefore identifies the missing view with no further text.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
