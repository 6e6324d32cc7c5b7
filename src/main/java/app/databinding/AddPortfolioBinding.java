/*
 * Binds the add-portfolio form. It holds three dropdowns for category, level and sub-category,
 * four text inputs for event name, role, period and description, an apply button and a toolbar.
 * inflate() creates the layout, and bind() resolves the nine ids in order. If an id is missing,
 * bind() throws a NullPointerException whose message starts with a fixed label and then names the
 * first missing id. Two getters return the category and sub-category dropdowns as the same objects
 * held in the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of R.layout.activity_add_portfolio.
 */
public final class AddPortfolioBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton btnApplyAddPortfolio;
    /**
     * The three dropdowns share one type and differ only by id, so bind() must pair each id with
     * the right field. A mix-up would still compile.
     */
    public final CustomDropdown dropdownPortfolioCategory;
    public final CustomDropdown dropdownPortfolioLevel;
    public final CustomDropdown dropdownPortfolioSubCategory;
    public final CustomTextInput etEventName;
    public final CustomTextInput etEventRole;
    public final CustomTextInput etPeriodTime;
    public final CustomTextInput etPortfolioDescription;
    public final MaterialToolbar toolbar;

    public AddPortfolioBinding(ConstraintLayout rootView, MaterialButton btnApplyAddPortfolio, CustomDropdown dropdownPortfolioCategory, CustomDropdown dropdownPortfolioLevel, CustomDropdown dropdownPortfolioSubCategory, CustomTextInput etEventName, CustomTextInput etEventRole, CustomTextInput etPeriodTime, CustomTextInput etPortfolioDescription, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnApplyAddPortfolio = btnApplyAddPortfolio;
        this.dropdownPortfolioCategory = dropdownPortfolioCategory;
        this.dropdownPortfolioLevel = dropdownPortfolioLevel;
        this.dropdownPortfolioSubCategory = dropdownPortfolioSubCategory;
        this.etEventName = etEventName;
        this.etEventRole = etEventRole;
        this.etPeriodTime = etPeriodTime;
        this.etPortfolioDescription = etPortfolioDescription;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AddPortfolioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent while attachToRoot is false gives the root layout params that fit the
     * parent without attaching it. The addView afterwards attaches it only on request, which needs
     * a non-null parent.
     */
    public static AddPortfolioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_portfolio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddPortfolioBinding bind(View rootView) {
        // id holds the id being looked up, so a break leaves it on the missing one. For example,
        // if et_period_time is absent, the six lookups before it succeed, and the message is the
        // fixed label followed by that id's resource name.
        int id;
        missingId: {
            id = R.id.btn_apply_add_portfolio;
            MaterialButton btnApplyAddPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (btnApplyAddPortfolio == null) {
                break missingId;
            }
            id = R.id.dropdown_portfolio_category;
            CustomDropdown dropdownPortfolioCategory = ViewBindings.findChildViewById(rootView, id);
            if (dropdownPortfolioCategory == null) {
                break missingId;
            }
            id = R.id.dropdown_portfolio_level;
            CustomDropdown dropdownPortfolioLevel = ViewBindings.findChildViewById(rootView, id);
            if (dropdownPortfolioLevel == null) {
                break missingId;
            }
            id = R.id.dropdown_portfolio_sub_category;
            CustomDropdown dropdownPortfolioSubCategory = ViewBindings.findChildViewById(rootView, id);
            if (dropdownPortfolioSubCategory == null) {
                break missingId;
            }
            id = R.id.et_event_name;
            CustomTextInput etEventName = ViewBindings.findChildViewById(rootView, id);
            if (etEventName == null) {
                break missingId;
            }
            id = R.id.et_event_role;
            CustomTextInput etEventRole = ViewBindings.findChildViewById(rootView, id);
            if (etEventRole == null) {
                break missingId;
            }
            id = R.id.et_period_time;
            CustomTextInput etPeriodTime = ViewBindings.findChildViewById(rootView, id);
            if (etPeriodTime == null) {
                break missingId;
            }
            id = R.id.et_portfolio_description;
            CustomTextInput etPortfolioDescription = ViewBindings.findChildViewById(rootView, id);
            if (etPortfolioDescription == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // All nine views were found. The root must also be a ConstraintLayout, or this cast
            // throws a ClassCastException.
            return new AddPortfolioBinding((ConstraintLayout) rootView, btnApplyAddPortfolio, dropdownPortfolioCategory, dropdownPortfolioLevel, dropdownPortfolioSubCategory, etEventName, etEventRole, etPeriodTime, etPortfolioDescription, toolbar);
        }
        // Here the resource name follows a fixed label, whereas the list, payment and bottom-sheet
        // bindings in this package throw with the bare name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The category dropdowns under the names the form's result handler uses. */
    public CustomDropdown getDropdownCategory() {
        return dropdownPortfolioCategory;
    }

    /**
     * Like getDropdownCategory, it holds no state of its own. It returns the final field set in
     * the constructor, so after bind() the result is never null.
     */
    public CustomDropdown getDropdownSubCategory() {
        return dropdownPortfolioSubCategory;
    }
}
