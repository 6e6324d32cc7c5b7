/*
 * Gives typed access to the card-info input layout: a toolbar, two TextViews, four ImageViews,
 * three CustomTextInput fields, one CustomDropdown and a MaterialButton under a ConstraintLayout
 * root. inflate creates the tree and hands it to bind, which looks the twelve ids up in a fixed
 * order and constructs the binding only if every one is present. The card-number input and the
 * dropdown are also stored under second field names that refer to the same objects.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of R.layout.activity_input_card_info: one field per view the screen uses, looked up by id in bind().
 */
public final class InputCardInfoBinding implements ViewBinding {
    /**
     * Private and returned through getRoot typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView tvFormRegistrationNumber;
    public final TextView tvTotalCost;
    /**
     * bind requires these four image views just like the inputs; removing any of them from the
     * layout makes bind throw rather than leaving the field null.
     */
    public final ImageView ivMasterCard;
    public final ImageView ivVisa;
    public final ImageView ivJcb;
    public final ImageView ivAmericanExpress;
    public final CustomTextInput ctiCardNumber;
    public final CustomTextInput ctiValidityPeriod;
    public final CustomTextInput ctiCvv;
    public final CustomDropdown dropdownListInstallment;
    public final MaterialButton btnPay;
    /** The same view as ctiCardNumber, under the name the minified callers read. */
    public final CustomTextInput c;
    /** The same view as dropdownListInstallment, under the name the minified callers read. */
    public final CustomDropdown f;

    /**
     * The constructor has no parameters for c and f, so a caller constructing the binding directly
     * cannot make them point elsewhere.
     */
    public InputCardInfoBinding(ConstraintLayout rootView, MaterialToolbar toolbar, TextView tvFormRegistrationNumber, TextView tvTotalCost, ImageView ivMasterCard, ImageView ivVisa, ImageView ivJcb, ImageView ivAmericanExpress, CustomTextInput ctiCardNumber, CustomTextInput ctiValidityPeriod, CustomTextInput ctiCvv, CustomDropdown dropdownListInstallment, MaterialButton btnPay) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvFormRegistrationNumber = tvFormRegistrationNumber;
        this.tvTotalCost = tvTotalCost;
        this.ivMasterCard = ivMasterCard;
        this.ivVisa = ivVisa;
        this.ivJcb = ivJcb;
        this.ivAmericanExpress = ivAmericanExpress;
        this.ctiCardNumber = ctiCardNumber;
        this.ctiValidityPeriod = ctiValidityPeriod;
        this.ctiCvv = ctiCvv;
        this.dropdownListInstallment = dropdownListInstallment;
        this.btnPay = btnPay;
        // After these two assignments, c == ctiCardNumber and f == dropdownListInstallment for
        // every instance, so reads through either name see the same input state.
        this.c = ctiCardNumber;
        this.f = dropdownListInstallment;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, leaving the root detached.
     */
    public static InputCardInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InputCardInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the layout root is returned and can be attached by hand
        // below. That manual attach needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_input_card_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InputCardInfoBinding bind(View rootView) {
        // Tracks the id being looked up. If cti_cvv is absent, id holds R.id.cti_cvv when the
        // break happens, and the views already found are discarded along with the partial result.
        int id;
        missingId: {
            // findChildViewById looks only beneath rootView, so a view with this id elsewhere in
            // the window is not picked up.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_form_registration_number;
            TextView tvFormRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvFormRegistrationNumber == null) {
                break missingId;
            }
            id = R.id.tv_total_cost;
            TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCost == null) {
                break missingId;
            }
            id = R.id.iv_master_card;
            ImageView ivMasterCard = ViewBindings.findChildViewById(rootView, id);
            if (ivMasterCard == null) {
                break missingId;
            }
            id = R.id.iv_visa;
            ImageView ivVisa = ViewBindings.findChildViewById(rootView, id);
            if (ivVisa == null) {
                break missingId;
            }
            id = R.id.iv_jcb;
            ImageView ivJcb = ViewBindings.findChildViewById(rootView, id);
            if (ivJcb == null) {
                break missingId;
            }
            id = R.id.iv_american_express;
            ImageView ivAmericanExpress = ViewBindings.findChildViewById(rootView, id);
            if (ivAmericanExpress == null) {
                break missingId;
            }
            // The three text inputs are looked up in screen order, card number, validity period,
            // then CVV, and that order decides which id is reported when more than one is absent.
            id = R.id.cti_card_number;
            CustomTextInput ctiCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (ctiCardNumber == null) {
                break missingId;
            }
            id = R.id.cti_validity_period;
            CustomTextInput ctiValidityPeriod = ViewBindings.findChildViewById(rootView, id);
            if (ctiValidityPeriod == null) {
                break missingId;
            }
            id = R.id.cti_cvv;
            CustomTextInput ctiCvv = ViewBindings.findChildViewById(rootView, id);
            if (ctiCvv == null) {
                break missingId;
            }
            // The dropdown and the button are the last two checks, so they are reported only when
            // every earlier view exists.
            id = R.id.dropdown_list_installment;
            CustomDropdown dropdownListInstallment = ViewBindings.findChildViewById(rootView, id);
            if (dropdownListInstallment == null) {
                break missingId;
            }
            id = R.id.btn_pay;
            MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root; any other root type throws a
            // ClassCastException after every lookup has succeeded.
            return new InputCardInfoBinding((ConstraintLayout) rootView, toolbar, tvFormRegistrationNumber, tvTotalCost, ivMasterCard, ivVisa, ivJcb, ivAmericanExpress, ctiCardNumber, ctiValidityPeriod, ctiCvv, dropdownListInstallment, btnPay);
        }
        // The message is only the resource name, without the phrase ImagePreviewBinding adds in
        // front of it.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
