/*
 * Holds the views of the parent data screen as public final fields, with no inflate or bind of its
 * own. Its creator must find each view and pass them to the constructor in the order of its
 * parameters. The constructor stores each argument unchanged, and getRoot returns the root as a
 * plain View. The fields are one warning card, two edit icons, a toolbar and eighteen text views.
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
 * Binding of activity_detail_parent_data; DetailParentDataActivity.createBinding looks its views up.
 */
public final class DetailParentDataBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView cvMainDataWarningMessage;
    /**
     * This icon and ivEditOtherParentData are the same type and sit next to each other in the
     * constructor, so they can be swapped without a compile error.
     */
    public final ImageView ivEditMainParentData;
    public final ImageView ivEditOtherParentData;
    public final MaterialToolbar toolbar;
    /**
     * This and the following text views are all TextView. Only their names, not their types, tell
     * them apart.
     */
    public final TextView tvNumberOfFamilyCard;
    public final TextView tvParentChurchName;
    public final TextView tvParentDateOfBirth;
    public final TextView tvParentEmail;
    public final TextView tvParentHighestEducation;
    public final TextView tvParentIdNumberKitasKitap;
    public final TextView tvParentLifeStatus;
    public final TextView tvParentMemberOfGki;
    public final TextView tvParentMobileNumber;
    public final TextView tvParentMonthlyIncome;
    public final TextView tvParentName;
    public final TextView tvParentNationality;
    public final TextView tvParentOccupation;
    public final TextView tvParentOfficeAddress;
    public final TextView tvParentOfficePhoneNumber;
    public final TextView tvParentPhoneNumber;
    public final TextView tvParentPlaceOfBirth;
    public final TextView tvParentReligion;

    /**
     * After root, the parameters follow alphabetical field order. Among the many TextView
     * arguments, similarly named ones are easy to mix up unnoticed. For example,
     * tvParentMobileNumber, tvParentOfficePhoneNumber and tvParentPhoneNumber are all TextView, so
     * passing them in the wrong order still compiles and stores each view in the wrong field.
     */
    public DetailParentDataBinding(ConstraintLayout root, MaterialCardView cvMainDataWarningMessage, ImageView ivEditMainParentData, ImageView ivEditOtherParentData, MaterialToolbar toolbar, TextView tvNumberOfFamilyCard, TextView tvParentChurchName, TextView tvParentDateOfBirth, TextView tvParentEmail, TextView tvParentHighestEducation, TextView tvParentIdNumberKitasKitap, TextView tvParentLifeStatus, TextView tvParentMemberOfGki, TextView tvParentMobileNumber, TextView tvParentMonthlyIncome, TextView tvParentName, TextView tvParentNationality, TextView tvParentOccupation, TextView tvParentOfficeAddress, TextView tvParentOfficePhoneNumber, TextView tvParentPhoneNumber, TextView tvParentPlaceOfBirth, TextView tvParentReligion) {
        this.root = root;
        this.cvMainDataWarningMessage = cvMainDataWarningMessage;
        this.ivEditMainParentData = ivEditMainParentData;
        this.ivEditOtherParentData = ivEditOtherParentData;
        this.toolbar = toolbar;
        this.tvNumberOfFamilyCard = tvNumberOfFamilyCard;
        this.tvParentChurchName = tvParentChurchName;
        this.tvParentDateOfBirth = tvParentDateOfBirth;
        this.tvParentEmail = tvParentEmail;
        this.tvParentHighestEducation = tvParentHighestEducation;
        this.tvParentIdNumberKitasKitap = tvParentIdNumberKitasKitap;
        this.tvParentLifeStatus = tvParentLifeStatus;
        this.tvParentMemberOfGki = tvParentMemberOfGki;
        this.tvParentMobileNumber = tvParentMobileNumber;
        this.tvParentMonthlyIncome = tvParentMonthlyIncome;
        this.tvParentName = tvParentName;
        this.tvParentNationality = tvParentNationality;
        this.tvParentOccupation = tvParentOccupation;
        this.tvParentOfficeAddress = tvParentOfficeAddress;
        this.tvParentOfficePhoneNumber = tvParentOfficePhoneNumber;
        this.tvParentPhoneNumber = tvParentPhoneNumber;
        this.tvParentPlaceOfBirth = tvParentPlaceOfBirth;
        this.tvParentReligion = tvParentReligion;
    }

    /**
     * Declared as View, so callers wanting the typed ConstraintLayout should read the root field
     * instead.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
