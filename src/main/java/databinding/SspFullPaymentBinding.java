/*
 * Inflates or binds the full-payment layout and exposes its eighteen required children, among them
 * three ImageViews and an expandable detail section, as final fields. Both inflate overloads reach
 * bind, which resolves the ids in a fixed sequence and either builds the binding or throws with
 * the resource name of the first id not found. The class only holds references; it sets no
 * behaviour on these views itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * View binding of R.layout.activity_ssp_full_payment: one field per view the screen uses, looked up by id in bind().
 */
public final class SspFullPaymentBinding implements ViewBinding {
    /**
     * Private root, reachable only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final MaterialButton btnPay;
    public final MaterialCardView cvFullPayment;
    public final MaterialCardView cvInstallmentPayment;
    public final ExpandableLayout elPaymentDetail;
    public final ImageView ivChevronExpandablePaymentDetail;
    public final ImageView ivRadioButtonFullPayment;
    public final ImageView ivRadioButtonInstallmentPayment;
    public final LinearLayout llExpandablePaymentDetail;
    public final MaterialToolbar toolbar;
    public final TextView tvCongratulation;
    public final TextView tvDetailTotalPayment;
    public final TextView tvFormNumber;
    public final TextView tvPaymentDueDate;
    public final TextView tvSspCost;
    public final TextView tvSsrCost;
    public final TextView tvTotalPaymentAfterCalculation;
    public final TextView tvTotalPaymentBottomBar;
    public final TextView tvViewDetailPaymentDetail;

    /**
     * Nineteen views in, one field each, with no aliases or checks. The order must mirror the call
     * in bind, since types repeat: two cards, three image views and nine text views.
     */
    public SspFullPaymentBinding(ConstraintLayout rootView, MaterialButton btnPay, MaterialCardView cvFullPayment, MaterialCardView cvInstallmentPayment, ExpandableLayout elPaymentDetail, ImageView ivChevronExpandablePaymentDetail, ImageView ivRadioButtonFullPayment, ImageView ivRadioButtonInstallmentPayment, LinearLayout llExpandablePaymentDetail, MaterialToolbar toolbar, TextView tvCongratulation, TextView tvDetailTotalPayment, TextView tvFormNumber, TextView tvPaymentDueDate, TextView tvSspCost, TextView tvSsrCost, TextView tvTotalPaymentAfterCalculation, TextView tvTotalPaymentBottomBar, TextView tvViewDetailPaymentDetail) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.cvFullPayment = cvFullPayment;
        this.cvInstallmentPayment = cvInstallmentPayment;
        this.elPaymentDetail = elPaymentDetail;
        this.ivChevronExpandablePaymentDetail = ivChevronExpandablePaymentDetail;
        this.ivRadioButtonFullPayment = ivRadioButtonFullPayment;
        this.ivRadioButtonInstallmentPayment = ivRadioButtonInstallmentPayment;
        this.llExpandablePaymentDetail = llExpandablePaymentDetail;
        this.toolbar = toolbar;
        this.tvCongratulation = tvCongratulation;
        this.tvDetailTotalPayment = tvDetailTotalPayment;
        this.tvFormNumber = tvFormNumber;
        this.tvPaymentDueDate = tvPaymentDueDate;
        this.tvSspCost = tvSspCost;
        this.tvSsrCost = tvSsrCost;
        this.tvTotalPaymentAfterCalculation = tvTotalPaymentAfterCalculation;
        this.tvTotalPaymentBottomBar = tvTotalPaymentBottomBar;
        this.tvViewDetailPaymentDetail = tvViewDetailPaymentDetail;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SspFullPaymentBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static SspFullPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only influences the root's layout params.
        View root = inflater.inflate(R.layout.activity_ssp_full_payment, parent, false);
        // When true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SspFullPaymentBinding bind(View rootView) {
        // Reassigned just before each lookup, so after a break it identifies the failed one.
        int id;
        // A break skips the return and reaches the throw; a normal return happens only after all
        // eighteen lookups succeed.
        missingId: {
            id = R.id.btn_pay;
            MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }
            id = R.id.cv_full_payment;
            MaterialCardView cvFullPayment = ViewBindings.findChildViewById(rootView, id);
            if (cvFullPayment == null) {
                break missingId;
            }
            // Each check reports only its own id. For example, if both card ids are absent, the
            // message names cv_full_payment, because it is searched first.
            id = R.id.cv_installment_payment;
            MaterialCardView cvInstallmentPayment = ViewBindings.findChildViewById(rootView, id);
            if (cvInstallmentPayment == null) {
                break missingId;
            }
            id = R.id.el_payment_detail;
            ExpandableLayout elPaymentDetail = ViewBindings.findChildViewById(rootView, id);
            if (elPaymentDetail == null) {
                break missingId;
            }
            id = R.id.iv_chevron_expandable_payment_detail;
            ImageView ivChevronExpandablePaymentDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivChevronExpandablePaymentDetail == null) {
                break missingId;
            }
            id = R.id.iv_radio_button_full_payment;
            ImageView ivRadioButtonFullPayment = ViewBindings.findChildViewById(rootView, id);
            if (ivRadioButtonFullPayment == null) {
                break missingId;
            }
            id = R.id.iv_radio_button_installment_payment;
            ImageView ivRadioButtonInstallmentPayment = ViewBindings.findChildViewById(rootView, id);
            if (ivRadioButtonInstallmentPayment == null) {
                break missingId;
            }
            id = R.id.ll_expandable_payment_detail;
            LinearLayout llExpandablePaymentDetail = ViewBindings.findChildViewById(rootView, id);
            if (llExpandablePaymentDetail == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_congratulation;
            TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
            if (tvCongratulation == null) {
                break missingId;
            }
            id = R.id.tv_detail_total_payment;
            TextView tvDetailTotalPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTotalPayment == null) {
                break missingId;
            }
            id = R.id.tv_form_number;
            TextView tvFormNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvFormNumber == null) {
                break missingId;
            }
            id = R.id.tv_payment_due_date;
            TextView tvPaymentDueDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentDueDate == null) {
                break missingId;
            }
            id = R.id.tv_ssp_cost;
            TextView tvSspCost = ViewBindings.findChildViewById(rootView, id);
            if (tvSspCost == null) {
                break missingId;
            }
            id = R.id.tv_ssr_cost;
            TextView tvSsrCost = ViewBindings.findChildViewById(rootView, id);
            if (tvSsrCost == null) {
                break missingId;
            }
            id = R.id.tv_total_payment_after_calculation;
            TextView tvTotalPaymentAfterCalculation = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPaymentAfterCalculation == null) {
                break missingId;
            }
            id = R.id.tv_total_payment_bottom_bar;
            TextView tvTotalPaymentBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPaymentBottomBar == null) {
                break missingId;
            }
            id = R.id.tv_view_detail_payment_detail;
            TextView tvViewDetailPaymentDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvViewDetailPaymentDetail == null) {
                break missingId;
            }
            // Casts the root to ConstraintLayout; if the inflated root is another type, this
            // throws ClassCastException rather than NullPointerException.
            return new SspFullPaymentBinding((ConstraintLayout) rootView, btnPay, cvFullPayment, cvInstallmentPayment, elPaymentDetail, ivChevronExpandablePaymentDetail, ivRadioButtonFullPayment, ivRadioButtonInstallmentPayment, llExpandablePaymentDetail, toolbar, tvCongratulation, tvDetailTotalPayment, tvFormNumber, tvPaymentDueDate, tvSspCost, tvSsrCost, tvTotalPaymentAfterCalculation, tvTotalPaymentBottomBar, tvViewDetailPaymentDetail);
        }
        // Reports just the resource name of the missing id, with no prefix text.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
