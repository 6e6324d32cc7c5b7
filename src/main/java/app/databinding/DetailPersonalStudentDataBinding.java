/*
 * Holds the views of the personal student data screen as public final fields, with no inflate or
 * bind of its own. Its creator must find each view and pass them to the constructor in parameter
 * order. The constructor stores each argument unchanged, with no null checks. getRoot returns the
 * root typed as ConstraintLayout. The fields are four cards, three edit icons, a toolbar and
 * thirty-three text views in two name groups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views DetailPersonalStudentDataActivity.kt builds (its createBinding looks each one up and passes it here).
 */
public final class DetailPersonalStudentDataBinding implements ViewBinding {

    /**
     * Filled from the rootView constructor parameter, whose name differs from this field.
     */
    public final ConstraintLayout root;
    /**
     * The four cards are all MaterialCardView and are adjacent in the constructor, so their order
     * is checked only by name.
     */
    public final MaterialCardView cvCandidateStudentData;
    public final MaterialCardView cvMainDataWarningMessage;
    public final MaterialCardView cvMainPersonalData;
    public final MaterialCardView cvStudentOtherData;
    /**
     * Three edit icons with the same type. As with the cards, passing them in the wrong order
     * would still compile.
     */
    public final ImageView ivEditCandidateData;
    public final ImageView ivEditMainPersonalData;
    public final ImageView ivEditOtherPersonalData;
    public final MaterialToolbar toolbar;
    /**
     * The twelve fields prefixed tvCandidateStudent end at tvCandidateStudentReligion.
     */
    public final TextView tvCandidateStudentCategory;
    public final TextView tvCandidateStudentChurch;
    public final TextView tvCandidateStudentDateOfBirth;
    public final TextView tvCandidateStudentFamilyCardNumber;
    public final TextView tvCandidateStudentGender;
    public final TextView tvCandidateStudentIdNumberKitasKitap;
    public final TextView tvCandidateStudentMemberOfGki;
    public final TextView tvCandidateStudentName;
    public final TextView tvCandidateStudentNationality;
    public final TextView tvCandidateStudentNisn;
    public final TextView tvCandidateStudentPlaceOfBirth;
    public final TextView tvCandidateStudentReligion;
    /**
     * This single field, placed alphabetically, falls between the two prefixed groups.
     */
    public final TextView tvDalrevoJakartaStudentNumber;
    /**
     * The twenty fields prefixed tvStudent run to tvStudentSchoolName. Eight of them share a
     * suffix with a tvCandidateStudent field, for example Nisn, Gender and Religion. A candidate
     * view passed for a student one, or the reverse, still compiles.
     */
    public final TextView tvStudentAcademicYear;
    public final TextView tvStudentChurch;
    public final TextView tvStudentClass;
    public final TextView tvStudentClassCategory;
    public final TextView tvStudentDateOfBirth;
    public final TextView tvStudentEmail;
    public final TextView tvStudentFamilyCardNumber;
    public final TextView tvStudentGender;
    public final TextView tvStudentIdNumberKitasKitap;
    public final TextView tvStudentMemberOfGki;
    public final TextView tvStudentName;
    public final TextView tvStudentNationality;
    public final TextView tvStudentNickname;
    public final TextView tvStudentNis;
    public final TextView tvStudentNisn;
    public final TextView tvStudentOriginSchoolName;
    public final TextView tvStudentPhoneNumberOrMobilePhone;
    public final TextView tvStudentPlaceOfBirth;
    public final TextView tvStudentReligion;
    public final TextView tvStudentSchoolName;

    /**
     * Takes forty-two parameters, rootView first and the rest in alphabetical field order. Every
     * text parameter is a TextView, so only position keeps them apart. For example, tvStudentNis
     * directly precedes tvStudentNisn, and swapping them would store each view in the other's
     * field with no error.
     */
    public DetailPersonalStudentDataBinding(ConstraintLayout rootView, MaterialCardView cvCandidateStudentData, MaterialCardView cvMainDataWarningMessage, MaterialCardView cvMainPersonalData, MaterialCardView cvStudentOtherData, ImageView ivEditCandidateData, ImageView ivEditMainPersonalData, ImageView ivEditOtherPersonalData, MaterialToolbar toolbar, TextView tvCandidateStudentCategory, TextView tvCandidateStudentChurch, TextView tvCandidateStudentDateOfBirth, TextView tvCandidateStudentFamilyCardNumber, TextView tvCandidateStudentGender, TextView tvCandidateStudentIdNumberKitasKitap, TextView tvCandidateStudentMemberOfGki, TextView tvCandidateStudentName, TextView tvCandidateStudentNationality, TextView tvCandidateStudentNisn, TextView tvCandidateStudentPlaceOfBirth, TextView tvCandidateStudentReligion, TextView tvDalrevoJakartaStudentNumber, TextView tvStudentAcademicYear, TextView tvStudentChurch, TextView tvStudentClass, TextView tvStudentClassCategory, TextView tvStudentDateOfBirth, TextView tvStudentEmail, TextView tvStudentFamilyCardNumber, TextView tvStudentGender, TextView tvStudentIdNumberKitasKitap, TextView tvStudentMemberOfGki, TextView tvStudentName, TextView tvStudentNationality, TextView tvStudentNickname, TextView tvStudentNis, TextView tvStudentNisn, TextView tvStudentOriginSchoolName, TextView tvStudentPhoneNumberOrMobilePhone, TextView tvStudentPlaceOfBirth, TextView tvStudentReligion, TextView tvStudentSchoolName) {
        this.root = rootView;
        this.cvCandidateStudentData = cvCandidateStudentData;
        this.cvMainDataWarningMessage = cvMainDataWarningMessage;
        this.cvMainPersonalData = cvMainPersonalData;
        this.cvStudentOtherData = cvStudentOtherData;
        this.ivEditCandidateData = ivEditCandidateData;
        this.ivEditMainPersonalData = ivEditMainPersonalData;
        this.ivEditOtherPersonalData = ivEditOtherPersonalData;
        this.toolbar = toolbar;
        this.tvCandidateStudentCategory = tvCandidateStudentCategory;
        this.tvCandidateStudentChurch = tvCandidateStudentChurch;
        this.tvCandidateStudentDateOfBirth = tvCandidateStudentDateOfBirth;
        this.tvCandidateStudentFamilyCardNumber = tvCandidateStudentFamilyCardNumber;
        this.tvCandidateStudentGender = tvCandidateStudentGender;
        this.tvCandidateStudentIdNumberKitasKitap = tvCandidateStudentIdNumberKitasKitap;
        this.tvCandidateStudentMemberOfGki = tvCandidateStudentMemberOfGki;
        this.tvCandidateStudentName = tvCandidateStudentName;
        this.tvCandidateStudentNationality = tvCandidateStudentNationality;
        this.tvCandidateStudentNisn = tvCandidateStudentNisn;
        this.tvCandidateStudentPlaceOfBirth = tvCandidateStudentPlaceOfBirth;
        this.tvCandidateStudentReligion = tvCandidateStudentReligion;
        this.tvDalrevoJakartaStudentNumber = tvDalrevoJakartaStudentNumber;
        this.tvStudentAcademicYear = tvStudentAcademicYear;
        this.tvStudentChurch = tvStudentChurch;
        this.tvStudentClass = tvStudentClass;
        this.tvStudentClassCategory = tvStudentClassCategory;
        this.tvStudentDateOfBirth = tvStudentDateOfBirth;
        this.tvStudentEmail = tvStudentEmail;
        this.tvStudentFamilyCardNumber = tvStudentFamilyCardNumber;
        this.tvStudentGender = tvStudentGender;
        this.tvStudentIdNumberKitasKitap = tvStudentIdNumberKitasKitap;
        this.tvStudentMemberOfGki = tvStudentMemberOfGki;
        this.tvStudentName = tvStudentName;
        this.tvStudentNationality = tvStudentNationality;
        this.tvStudentNickname = tvStudentNickname;
        this.tvStudentNis = tvStudentNis;
        this.tvStudentNisn = tvStudentNisn;
        this.tvStudentOriginSchoolName = tvStudentOriginSchoolName;
        this.tvStudentPhoneNumberOrMobilePhone = tvStudentPhoneNumberOrMobilePhone;
        this.tvStudentPlaceOfBirth = tvStudentPlaceOfBirth;
        this.tvStudentReligion = tvStudentReligion;
        this.tvStudentSchoolName = tvStudentSchoolName;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
