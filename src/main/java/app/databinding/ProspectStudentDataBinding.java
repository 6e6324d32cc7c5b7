/*
 * Binds the prospect-student detail screen: a toolbar, one LinearLayout and thirty TextViews under
 * a ConstraintLayout root. inflate creates the tree from activity_prospect_student_data without
 * attaching it, adds it to the parent when asked, and passes it to bind, which also works on a
 * tree inflated elsewhere. bind looks up thirty-two children one after another and keeps the
 * current id in a local, so the first failed lookup leaves the labelled block and is named in a
 * NullPointerException. Only when every lookup succeeds does it build the binding, whose fields
 * then hold non-null views from one tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of R.layout.activity_prospect_student_data: one field per view the screen uses, looked up by id in bind().
 */
public final class ProspectStudentDataBinding implements ViewBinding {
    /**
     * This private root is what getRoot returns. There is no public alias for it, so callers reach
     * the root only through getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * This is the only LinearLayout among the children; the rest are the toolbar and TextViews. If
     * the layout's element under this id becomes another class, bind fails with a
     * ClassCastException here rather than a NullPointerException.
     */
    public final LinearLayout llProspectStudentDomicileAddress;
    public final MaterialToolbar toolbar;
    /**
     * The TextView fields follow the alphabetical order of their ids, which is also the order bind
     * looks them up and the order the constructor takes them.
     */
    public final TextView tvAcademicYearProspectStudent;
    public final TextView tvAddressProspectStudent;
    public final TextView tvCategoryCandidateStudentProspectStudent;
    public final TextView tvChildNumberProspectStudent;
    public final TextView tvChurchProspectStudent;
    public final TextView tvCitizenshipProspectStudent;
    public final TextView tvDateOfBirthProspectStudent;
    /**
     * District, post code, province, regency and sub-district each come as a pair, one view with
     * Domicile in its name and one without, and tvDomicileAddressProspectStudent pairs with
     * tvAddressProspectStudent. The two halves of a pair are separate views and are set
     * independently.
     */
    public final TextView tvDistrictDomicileProspectStudent;
    public final TextView tvDistrictProspectStudent;
    public final TextView tvDomicileAddressProspectStudent;
    public final TextView tvFamilyCardNumberProspectStudent;
    public final TextView tvFirstAddress;
    public final TextView tvGenderProspectStudent;
    public final TextView tvGkiProspectStudent;
    public final TextView tvNameProspectStudent;
    public final TextView tvNisnProspectStudent;
    public final TextView tvOriginSchoolNameProspectStudent;
    public final TextView tvPlaceOfBirthProspectStudent;
    public final TextView tvPostCodeDomicileProspectStudent;
    public final TextView tvPostCodeProspectStudent;
    public final TextView tvProvinceDomicileProspectStudent;
    public final TextView tvProvinceProspectStudent;
    public final TextView tvRegencyDomicileProspectStudent;
    public final TextView tvRegencyProspectStudent;
    public final TextView tvRegisterFormNumberProspectStudent;
    public final TextView tvReligionProspectStudent;
    public final TextView tvStudentNumberOfDalrevoJakartaProspectStudent;
    public final TextView tvSubDistrictDomicileProspectStudent;
    public final TextView tvSubDistrictProspectStudent;
    public final TextView tvTotalSiblingProspectStudent;

    /**
     * Thirty of the thirty-three parameters are TextView, so swapped arguments compile unnoticed.
     * The call at the end of bind passes them in exactly this order.
     */
    public ProspectStudentDataBinding(ConstraintLayout rootView, LinearLayout llProspectStudentDomicileAddress, MaterialToolbar toolbar, TextView tvAcademicYearProspectStudent, TextView tvAddressProspectStudent, TextView tvCategoryCandidateStudentProspectStudent, TextView tvChildNumberProspectStudent, TextView tvChurchProspectStudent, TextView tvCitizenshipProspectStudent, TextView tvDateOfBirthProspectStudent, TextView tvDistrictDomicileProspectStudent, TextView tvDistrictProspectStudent, TextView tvDomicileAddressProspectStudent, TextView tvFamilyCardNumberProspectStudent, TextView tvFirstAddress, TextView tvGenderProspectStudent, TextView tvGkiProspectStudent, TextView tvNameProspectStudent, TextView tvNisnProspectStudent, TextView tvOriginSchoolNameProspectStudent, TextView tvPlaceOfBirthProspectStudent, TextView tvPostCodeDomicileProspectStudent, TextView tvPostCodeProspectStudent, TextView tvProvinceDomicileProspectStudent, TextView tvProvinceProspectStudent, TextView tvRegencyDomicileProspectStudent, TextView tvRegencyProspectStudent, TextView tvRegisterFormNumberProspectStudent, TextView tvReligionProspectStudent, TextView tvStudentNumberOfDalrevoJakartaProspectStudent, TextView tvSubDistrictDomicileProspectStudent, TextView tvSubDistrictProspectStudent, TextView tvTotalSiblingProspectStudent) {
        this.rootView = rootView;
        this.llProspectStudentDomicileAddress = llProspectStudentDomicileAddress;
        this.toolbar = toolbar;
        this.tvAcademicYearProspectStudent = tvAcademicYearProspectStudent;
        this.tvAddressProspectStudent = tvAddressProspectStudent;
        this.tvCategoryCandidateStudentProspectStudent = tvCategoryCandidateStudentProspectStudent;
        this.tvChildNumberProspectStudent = tvChildNumberProspectStudent;
        this.tvChurchProspectStudent = tvChurchProspectStudent;
        this.tvCitizenshipProspectStudent = tvCitizenshipProspectStudent;
        this.tvDateOfBirthProspectStudent = tvDateOfBirthProspectStudent;
        this.tvDistrictDomicileProspectStudent = tvDistrictDomicileProspectStudent;
        this.tvDistrictProspectStudent = tvDistrictProspectStudent;
        this.tvDomicileAddressProspectStudent = tvDomicileAddressProspectStudent;
        this.tvFamilyCardNumberProspectStudent = tvFamilyCardNumberProspectStudent;
        this.tvFirstAddress = tvFirstAddress;
        this.tvGenderProspectStudent = tvGenderProspectStudent;
        this.tvGkiProspectStudent = tvGkiProspectStudent;
        this.tvNameProspectStudent = tvNameProspectStudent;
        this.tvNisnProspectStudent = tvNisnProspectStudent;
        this.tvOriginSchoolNameProspectStudent = tvOriginSchoolNameProspectStudent;
        this.tvPlaceOfBirthProspectStudent = tvPlaceOfBirthProspectStudent;
        this.tvPostCodeDomicileProspectStudent = tvPostCodeDomicileProspectStudent;
        this.tvPostCodeProspectStudent = tvPostCodeProspectStudent;
        this.tvProvinceDomicileProspectStudent = tvProvinceDomicileProspectStudent;
        this.tvProvinceProspectStudent = tvProvinceProspectStudent;
        this.tvRegencyDomicileProspectStudent = tvRegencyDomicileProspectStudent;
        this.tvRegencyProspectStudent = tvRegencyProspectStudent;
        this.tvRegisterFormNumberProspectStudent = tvRegisterFormNumberProspectStudent;
        this.tvReligionProspectStudent = tvReligionProspectStudent;
        this.tvStudentNumberOfDalrevoJakartaProspectStudent = tvStudentNumberOfDalrevoJakartaProspectStudent;
        this.tvSubDistrictDomicileProspectStudent = tvSubDistrictDomicileProspectStudent;
        this.tvSubDistrictProspectStudent = tvSubDistrictProspectStudent;
        this.tvTotalSiblingProspectStudent = tvTotalSiblingProspectStudent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProspectStudentDataBinding inflate(LayoutInflater inflater) {
        // With a null parent no layout params come from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ProspectStudentDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This inflates unattached even when attachToParent is true, so the view handed to bind is
        // the layout root itself. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_prospect_student_data, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path, because addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProspectStudentDataBinding bind(View rootView) {
        // Declared outside the labelled block so that after a break it still names the lookup that
        // failed.
        int id;
        // Any break skips the return inside the block and lands on the throw after it.
        missingId: {
            id = R.id.ll_prospect_student_domicile_address;
            // findChildViewById searches the children of rootView and returns null when rootView
            // is not a ViewGroup. A root that is not a ViewGroup is therefore reported as
            // ll_prospect_student_domicile_address, the first id tried.
            LinearLayout llProspectStudentDomicileAddress = ViewBindings.findChildViewById(rootView, id);
            if (llProspectStudentDomicileAddress == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // R.id.toolbar is also used by PreviousEducationForm, but the search covers only this
            // tree. If the tree held two views with this id, the one under the earliest child in
            // child order would be returned.
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_academic_year_prospect_student;
            // From here, thirty TextView lookups run in alphabetical id order, and only the
            // earliest missing one is reported. For example, a layout lacking both
            // tv_gender_prospect_student and tv_religion_prospect_student throws naming
            // tv_gender_prospect_student; the religion gap appears only after that one is added.
            TextView tvAcademicYearProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvAcademicYearProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_address_prospect_student;
            TextView tvAddressProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_category_candidate_student_prospect_student;
            TextView tvCategoryCandidateStudentProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryCandidateStudentProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_child_number_prospect_student;
            TextView tvChildNumberProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvChildNumberProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_church_prospect_student;
            TextView tvChurchProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvChurchProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_citizenship_prospect_student;
            TextView tvCitizenshipProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvCitizenshipProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_date_of_birth_prospect_student;
            TextView tvDateOfBirthProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvDateOfBirthProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_district_domicile_prospect_student;
            // The domicile id sorts before its partner (tv_district_domicile_ before
            // tv_district_prospect_), so when both are missing the domicile one is named. The same
            // holds for the post code, province, regency and sub-district pairs.
            TextView tvDistrictDomicileProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvDistrictDomicileProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_district_prospect_student;
            TextView tvDistrictProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvDistrictProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_domicile_address_prospect_student;
            TextView tvDomicileAddressProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvDomicileAddressProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_family_card_number_prospect_student;
            TextView tvFamilyCardNumberProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyCardNumberProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_first_address;
            // Unlike the ids around it, this one has no prospect_student suffix; the layout must
            // use exactly this name or bind throws here.
            TextView tvFirstAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstAddress == null) {
                break missingId;
            }
            id = R.id.tv_gender_prospect_student;
            TextView tvGenderProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvGenderProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_gki_prospect_student;
            TextView tvGkiProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvGkiProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_name_prospect_student;
            TextView tvNameProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvNameProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_nisn_prospect_student;
            TextView tvNisnProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvNisnProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_origin_school_name_prospect_student;
            TextView tvOriginSchoolNameProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginSchoolNameProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_place_of_birth_prospect_student;
            TextView tvPlaceOfBirthProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceOfBirthProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_post_code_domicile_prospect_student;
            TextView tvPostCodeDomicileProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvPostCodeDomicileProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_post_code_prospect_student;
            TextView tvPostCodeProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvPostCodeProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_province_domicile_prospect_student;
            TextView tvProvinceDomicileProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvProvinceDomicileProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_province_prospect_student;
            TextView tvProvinceProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvProvinceProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_regency_domicile_prospect_student;
            TextView tvRegencyDomicileProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvRegencyDomicileProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_regency_prospect_student;
            TextView tvRegencyProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvRegencyProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_register_form_number_prospect_student;
            TextView tvRegisterFormNumberProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterFormNumberProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_religion_prospect_student;
            TextView tvReligionProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvReligionProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_student_number_of_dalrevo_jakarta_prospect_student;
            TextView tvStudentNumberOfDalrevoJakartaProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentNumberOfDalrevoJakartaProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_sub_district_domicile_prospect_student;
            TextView tvSubDistrictDomicileProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvSubDistrictDomicileProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_sub_district_prospect_student;
            TextView tvSubDistrictProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvSubDistrictProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_total_sibling_prospect_student;
            // This is the last lookup; passing this check means all thirty-two children were
            // found.
            TextView tvTotalSiblingProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSiblingProspectStudent == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout, and the argument order
            // mirrors the constructor's parameter list.
            return new ProspectStudentDataBinding((ConstraintLayout) rootView, llProspectStudentDomicileAddress, toolbar, tvAcademicYearProspectStudent, tvAddressProspectStudent, tvCategoryCandidateStudentProspectStudent, tvChildNumberProspectStudent, tvChurchProspectStudent, tvCitizenshipProspectStudent, tvDateOfBirthProspectStudent, tvDistrictDomicileProspectStudent, tvDistrictProspectStudent, tvDomicileAddressProspectStudent, tvFamilyCardNumberProspectStudent, tvFirstAddress, tvGenderProspectStudent, tvGkiProspectStudent, tvNameProspectStudent, tvNisnProspectStudent, tvOriginSchoolNameProspectStudent, tvPlaceOfBirthProspectStudent, tvPostCodeDomicileProspectStudent, tvPostCodeProspectStudent, tvProvinceDomicileProspectStudent, tvProvinceProspectStudent, tvRegencyDomicileProspectStudent, tvRegencyProspectStudent, tvRegisterFormNumberProspectStudent, tvReligionProspectStudent, tvStudentNumberOfDalrevoJakartaProspectStudent, tvSubDistrictDomicileProspectStudent, tvSubDistrictProspectStudent, tvTotalSiblingProspectStudent);
        }
        // The message is the full resource name in package:type/entry form. For example, a layout
        // missing only tv_total_sibling_prospect_student gives a message ending in
        // id/tv_total_sibling_prospect_student.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
