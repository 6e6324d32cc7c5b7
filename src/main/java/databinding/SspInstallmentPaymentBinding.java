/*
 * Holds typed references to the views of the installment payment layout, so screen code can reach
 * them without its own id lookups. Both inflate overloads inflate
 * R.layout.activity_ssp_installment_payment and pass the root to bind(). bind() resolves twelve
 * child views in a fixed order and calls the constructor only when every one is present. A missing
 * view ends binding with a NullPointerException naming its id, so a binding built by bind() never
 * holds a null view.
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
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * View binding of R.layout.activity_ssp_installment_payment: one field per view the screen uses, looked up by id in bind().
 */
public final class SspInstallmentPaymentBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot(). bind() fills it by casting its argument, so the
     * layout's root must be a ConstraintLayout or that cast throws ClassCastException.
     */
    private final ConstraintLayout rootView;
    /**
     * These twelve views are final and set once in the constructor; screen code reads them
     * directly instead of calling findViewById again.
     */
    public final ExpandableLayout elPaymentDetail;
    public final ImageView ivChevronExpandablePaymentDetail;
    public final LinearLayout llExpandablePaymentDetail;
    public final MaterialToolbar toolbar;
    public final TextView tvCongratulation;
    public final TextView tvDetailTotalPayment;
    public final TextView tvFormNumber;
    public final TextView tvSspCost;
    public final TextView tvSsrCost;
    public final TextView tvTotalPaymentAfterCalculation;
    public final TextView tvViewAllInstallments;
    public final TextView tvViewDetailPaymentDetail;

    /**
     * Stores its arguments without checks; bind() is the path that guarantees each one is
     * non-null.
     */
    public SspInstallmentPaymentBinding(ConstraintLayout rootView, ExpandableLayout elPaymentDetail, ImageView ivChevronExpandablePaymentDetail, LinearLayout llExpandablePaymentDetail, MaterialToolbar toolbar, TextView tvCongratulation, TextView tvDetailTotalPayment, TextView tvFormNumber, TextView tvSspCost, TextView tvSsrCost, TextView tvTotalPaymentAfterCalculation, TextView tvViewAllInstallments, TextView tvViewDetailPaymentDetail) {
        this.rootView = rootView;
        this.elPaymentDetail = elPaymentDetail;
        this.ivChevronExpandablePaymentDetail = ivChevronExpandablePaymentDetail;
        this.llExpandablePaymentDetail = llExpandablePaymentDetail;
        this.toolbar = toolbar;
        this.tvCongratulation = tvCongratulation;
        this.tvDetailTotalPayment = tvDetailTotalPayment;
        this.tvFormNumber = tvFormNumber;
        this.tvSspCost = tvSspCost;
        this.tvSsrCost = tvSsrCost;
        this.tvTotalPaymentAfterCalculation = tvTotalPaymentAfterCalculation;
        this.tvViewAllInstallments = tvViewAllInstallments;
        this.tvViewDetailPaymentDetail = tvViewDetailPaymentDetail;
    }

    /**
     * Narrows ViewBinding.getRoot() to ConstraintLayout, the type bind() cast the root to.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SspInstallmentPaymentBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attach, so the inflated root is not given layout params from
        // any parent.
        return inflate(inflater, null, false);
    }

    public static SspInstallmentPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the call returns the layout's
        // own root rather than parent; the addView below does the attaching. When attachToParent
        // is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_ssp_installment_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SspInstallmentPaymentBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the first view that
        // was not found. Lookups run in field order, which fixes which id is reported when several
        // views are missing.
        missingId: {
            id = R.id.el_payment_detail;
            // findChildViewById searches the views under rootView and returns null when none has
            // the id.
            ExpandableLayout elPaymentDetail = ViewBindings.findChildViewById(rootView, id);
            if (elPaymentDetail == null) {
                break missingId;
            }
            id = R.id.iv_chevron_expandable_payment_detail;
            ImageView ivChevronExpandablePaymentDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivChevronExpandablePaymentDetail == null) {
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
            id = R.id.tv_view_all_installments;
            TextView tvViewAllInstallments = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAllInstallments == null) {
                break missingId;
            }
            id = R.id.tv_view_detail_payment_detail;
            TextView tvViewDetailPaymentDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvViewDetailPaymentDetail == null) {
                break missingId;
            }
            // Reached only after all twelve lookups succeed.
            return new SspInstallmentPaymentBinding((ConstraintLayout) rootView, elPaymentDetail, ivChevronExpandablePaymentDetail, llExpandablePaymentDetail, toolbar, tvCongratulation, tvDetailTotalPayment, tvFormNumber, tvSspCost, tvSsrCost, tvTotalPaymentAfterCalculation, tvViewAllInstallments, tvViewDetailPaymentDetail);
        }
        // Reached only through a break. For example, if the first three views are found but the
        // toolbar is not, id still holds R.id.toolbar and the message is that id's resource name
        // from getResourceName.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
