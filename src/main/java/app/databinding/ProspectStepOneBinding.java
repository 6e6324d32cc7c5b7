/*
 * Stores the step-one views exactly as the caller passes them, with no lookups or checks, and
 * returns the ScrollView root from getRoot. Each of the three dropdowns is held under two field
 * names that point at the same object, so a value set through one is read through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;

/**
 * View binding of R.layout.fragment_prospect_student_step_one, built by ProspectStepOneFragment
 * from its own lookups. The root is the step's ScrollView, also held as scrollView. The three
 * dropdowns are the bank and the two payment frequencies, also reachable under the names the
 * completion screen validates (inputBankType, inputPaymentFrequency1/2).
 */
public final class ProspectStepOneBinding implements ViewBinding {
    /**
     * Returned by getRoot. Because it is private, outside code reaches the root only through
     * getRoot, or through scrollView when the caller passed the same ScrollView for both
     * parameters.
     */
    private final ScrollView rootView;
    public final CustomDropdown dropdownChooseBank;
    public final CustomDropdown dropdownChoosePaymentFrequencies1;
    public final CustomDropdown dropdownChoosePaymentFrequencies2;
    public final CustomDropdown inputBankType;
    public final CustomDropdown inputPaymentFrequency1;
    public final CustomDropdown inputPaymentFrequency2;
    public final LinearLayout overlayBanner;
    /**
     * Set from its own constructor argument, not from rootView, so it is the root only if the
     * caller passes that ScrollView for both parameters.
     */
    public final ScrollView scrollView;
    public final TextView tvClass1;
    public final TextView tvClass2;
    public final TextView tvCurrentStep;
    public final TextView tvEducationLevel;
    public final TextView tvProgram1;
    public final TextView tvProgram2;
    public final TextView tvSchool1;
    public final TextView tvSchool2;
    public final TextView tvStepDescription;

    /**
     * Nine TextView parameters and three CustomDropdown parameters come in runs of the same type,
     * so the compiler does not catch two of them swapped at the call site.
     */
    public ProspectStepOneBinding(ScrollView rootView, CustomDropdown dropdownChooseBank,
            CustomDropdown dropdownChoosePaymentFrequencies1, CustomDropdown dropdownChoosePaymentFrequencies2,
            LinearLayout overlayBanner, ScrollView scrollView, TextView tvClass1, TextView tvClass2,
            TextView tvCurrentStep, TextView tvEducationLevel, TextView tvProgram1, TextView tvProgram2,
            TextView tvSchool1, TextView tvSchool2, TextView tvStepDescription) {
        this.rootView = rootView;
        this.dropdownChooseBank = dropdownChooseBank;
        this.dropdownChoosePaymentFrequencies1 = dropdownChoosePaymentFrequencies1;
        this.dropdownChoosePaymentFrequencies2 = dropdownChoosePaymentFrequencies2;
        // Each alias takes the same argument as the dropdown field above it, so inputBankType ==
        // dropdownChooseBank, and likewise for the two payment-frequency dropdowns.
        this.inputBankType = dropdownChooseBank;
        this.inputPaymentFrequency1 = dropdownChoosePaymentFrequencies1;
        this.inputPaymentFrequency2 = dropdownChoosePaymentFrequencies2;
        this.overlayBanner = overlayBanner;
        this.scrollView = scrollView;
        this.tvClass1 = tvClass1;
        this.tvClass2 = tvClass2;
        this.tvCurrentStep = tvCurrentStep;
        this.tvEducationLevel = tvEducationLevel;
        this.tvProgram1 = tvProgram1;
        this.tvProgram2 = tvProgram2;
        this.tvSchool1 = tvSchool1;
        this.tvSchool2 = tvSchool2;
        this.tvStepDescription = tvStepDescription;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
