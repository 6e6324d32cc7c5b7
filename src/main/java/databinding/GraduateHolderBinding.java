/*
 * Plain holder for a ConstraintLayout root and eight TextViews that other code has already
 * located. It has no bind or inflate method and does no lookup or checking of its own, so its
 * fields hold exactly the views the caller passes, including null.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views DetailEducationAfterGraduateActivity.kt builds (its createBinding looks each one up and passes it here).
 */
public final class GraduateHolderBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView companyName;
    public final TextView sttbFile;
    public final TextView graduateDate;
    public final TextView income;
    public final TextView nextSchool;
    public final TextView sttbNumber;
    public final TextView schoolAddress;
    public final TextView startWorkingDate;

    /**
     * Copies the nine references in parameter order. The caller must keep this exact order: all
     * but the root share the TextView type, so a swapped pair compiles without error.
     */
    public GraduateHolderBinding(ConstraintLayout rootView, TextView companyName, TextView sttbFile, TextView graduateDate, TextView income, TextView nextSchool, TextView sttbNumber, TextView schoolAddress, TextView startWorkingDate) {
        this.root = rootView;
        this.companyName = companyName;
        this.sttbFile = sttbFile;
        this.graduateDate = graduateDate;
        this.income = income;
        this.nextSchool = nextSchool;
        this.sttbNumber = sttbNumber;
        this.schoolAddress = schoolAddress;
        this.startWorkingDate = startWorkingDate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
