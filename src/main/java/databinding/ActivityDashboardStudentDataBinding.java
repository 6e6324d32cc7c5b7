/*
 * Turns the student-data dashboard layout into a typed holder of its views. inflate() inflates
 * R.layout.activity_dashboard_student_data and hands the root to bind(). bind() looks up the
 * toolbar, five cards and one button in a fixed order and builds the binding only when every one
 * is found. Otherwise it throws, naming the first id it could not find. Callers reach the cards
 * and the button through the public final fields to attach click handling.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of R.layout.activity_dashboard_student_data: one field per view the screen uses, looked up by id in bind().
 */
public final class ActivityDashboardStudentDataBinding implements ViewBinding {
    /**
     * Private; getRoot() returns it as the ConstraintLayout that bind() cast it to.
     */
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final MaterialCardView cvPersonalProspectiveStudentData;
    public final MaterialCardView cvParentInfo;
    public final MaterialCardView cvSiblingInfo;
    public final MaterialCardView cvSchoolPaymentInfo;
    public final MaterialCardView cvDocumentInfo;
    public final MaterialButton btnDownloadRalroMex;

    /**
     * Assigns the seven views as given with no checks; bind() is what guarantees none of them is
     * null.
     */
    public ActivityDashboardStudentDataBinding(ConstraintLayout rootView, MaterialToolbar toolbar, MaterialCardView cvPersonalProspectiveStudentData, MaterialCardView cvParentInfo, MaterialCardView cvSiblingInfo, MaterialCardView cvSchoolPaymentInfo, MaterialCardView cvDocumentInfo, MaterialButton btnDownloadRalroMex) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.cvPersonalProspectiveStudentData = cvPersonalProspectiveStudentData;
        this.cvParentInfo = cvParentInfo;
        this.cvSiblingInfo = cvSiblingInfo;
        this.cvSchoolPaymentInfo = cvSchoolPaymentInfo;
        this.cvDocumentInfo = cvDocumentInfo;
        this.btnDownloadRalroMex = btnDownloadRalroMex;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no container and without attaching.
     */
    public static ActivityDashboardStudentDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDashboardStudentDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, since attachToRoot is false; adding to the
        // parent happens below. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_dashboard_student_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDashboardStudentDataBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that was
        // missing. If cv_sibling_info is absent, for example, the exception names it, and the
        // payment card, document card and button are not searched.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.cv_personal_prospective_student_data;
            MaterialCardView cvPersonalProspectiveStudentData = ViewBindings.findChildViewById(rootView, id);
            if (cvPersonalProspectiveStudentData == null) {
                break missingId;
            }
            id = R.id.cv_parent_info;
            MaterialCardView cvParentInfo = ViewBindings.findChildViewById(rootView, id);
            if (cvParentInfo == null) {
                break missingId;
            }
            id = R.id.cv_sibling_info;
            MaterialCardView cvSiblingInfo = ViewBindings.findChildViewById(rootView, id);
            if (cvSiblingInfo == null) {
                break missingId;
            }
            id = R.id.cv_school_payment_info;
            MaterialCardView cvSchoolPaymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (cvSchoolPaymentInfo == null) {
                break missingId;
            }
            id = R.id.cv_document_info;
            MaterialCardView cvDocumentInfo = ViewBindings.findChildViewById(rootView, id);
            if (cvDocumentInfo == null) {
                break missingId;
            }
            // The button is looked up last, after the five cards, and under its id as it stands.
            id = R.id.btn_download_ralro_mex;
            MaterialButton btnDownloadRalroMex = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadRalroMex == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the layout's top view is not a ConstraintLayout.
            return new ActivityDashboardStudentDataBinding((ConstraintLayout) rootView, toolbar, cvPersonalProspectiveStudentData, cvParentInfo, cvSiblingInfo, cvSchoolPaymentInfo, cvDocumentInfo, btnDownloadRalroMex);
        }
        // getResourceName turns the id left by the failed lookup into a package:id/name string, so
        // the exception identifies exactly one missing view.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
