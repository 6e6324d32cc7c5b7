/*
 * Wraps one inflated payment row and exposes its two buttons, two cards and eight text views as
 * final fields. inflate builds the view tree from item_registration_payment without attaching it,
 * adds it to the parent when asked, and passes it to bind. bind can also be called on a tree
 * inflated elsewhere. It looks up the twelve children by id in a fixed order and constructs the
 * binding only when all of them are found. The first missing id ends the lookups and is reported
 * by resource name in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of R.layout.item_registration_payment: one field per view the screen uses, looked up by id in bind().
 */
public final class PaymentBinding implements ViewBinding {
    /**
     * Holds the same ConstraintLayout as root, since the constructor assigns both from its one
     * rootView argument; getRoot returns this private copy.
     */
    private final ConstraintLayout rootView;
    /** The row's root, as the adapter reads it. */
    public final ConstraintLayout root;
    /**
     * When the instance comes from bind, this and every view field below are non-null, because
     * bind gives up at the first null lookup. The public constructor itself checks nothing.
     */
    public final MaterialButton cancelButton;
    public final MaterialButton mainButton;
    public final MaterialCardView statusCard;
    public final MaterialCardView warningCard;
    public final TextView academicYear;
    public final TextView customerName;
    public final TextView dateOfPurchase;
    public final TextView paymentMethod;
    public final TextView paymentStatus;
    public final TextView warningMessage;
    public final TextView registrationNumber;
    public final TextView totalCosts;

    /**
     * The argument order must match the call at the end of bind, and the child views come in the
     * same order bind looks them up.
     */
    public PaymentBinding(ConstraintLayout rootView, MaterialButton cancelButton, MaterialButton mainButton, MaterialCardView statusCard, MaterialCardView warningCard, TextView academicYear, TextView customerName, TextView dateOfPurchase, TextView paymentMethod, TextView paymentStatus, TextView warningMessage, TextView registrationNumber, TextView totalCosts) {
        this.rootView = rootView;
        this.root = rootView;
        this.cancelButton = cancelButton;
        this.mainButton = mainButton;
        this.statusCard = statusCard;
        this.warningCard = warningCard;
        this.academicYear = academicYear;
        this.customerName = customerName;
        this.dateOfPurchase = dateOfPurchase;
        this.paymentMethod = paymentMethod;
        this.paymentStatus = paymentStatus;
        this.warningMessage = warningMessage;
        this.registrationNumber = registrationNumber;
        this.totalCosts = totalCosts;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PaymentBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to derive layout params from, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    public static PaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This always inflates with attach set to false, even when attachToParent is true. The
        // parent still supplies layout params, but the row is added explicitly below, so the view
        // handed to bind is the inflated row itself and not the parent.
        View root = inflater.inflate(R.layout.item_registration_payment, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentBinding bind(View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id of the
        // lookup that failed and the throw can name it.
        int id;
        // Any break skips the return at the end of the block and falls through to the throw below.
        missingId: {
            id = R.id.btn_cancel_form_registration;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when rootView is not a ViewGroup, so such a root fails on this first
            // id. The result is cast to the declared type, so a view of another class under this
            // id throws ClassCastException instead.
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.btn_main_action;
            MaterialButton mainButton = ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }
            id = R.id.cv_payment_status;
            MaterialCardView statusCard = ViewBindings.findChildViewById(rootView, id);
            if (statusCard == null) {
                break missingId;
            }
            id = R.id.cv_payment_warning_message;
            MaterialCardView warningCard = ViewBindings.findChildViewById(rootView, id);
            if (warningCard == null) {
                break missingId;
            }
            id = R.id.tv_academic_year;
            TextView academicYear = ViewBindings.findChildViewById(rootView, id);
            if (academicYear == null) {
                break missingId;
            }
            id = R.id.tv_customer_name;
            TextView customerName = ViewBindings.findChildViewById(rootView, id);
            if (customerName == null) {
                break missingId;
            }
            id = R.id.tv_date_of_purchase;
            TextView dateOfPurchase = ViewBindings.findChildViewById(rootView, id);
            if (dateOfPurchase == null) {
                break missingId;
            }
            id = R.id.tv_payment_method;
            TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethod == null) {
                break missingId;
            }
            id = R.id.tv_payment_status;
            TextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatus == null) {
                break missingId;
            }
            id = R.id.tv_payment_warning_message;
            TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
            if (warningMessage == null) {
                break missingId;
            }
            id = R.id.tv_registration_number;
            TextView registrationNumber = ViewBindings.findChildViewById(rootView, id);
            if (registrationNumber == null) {
                break missingId;
            }
            id = R.id.tv_total_costs;
            TextView totalCosts = ViewBindings.findChildViewById(rootView, id);
            if (totalCosts == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeeded. The cast requires the layout's root
            // element to be a ConstraintLayout.
            return new PaymentBinding((ConstraintLayout) rootView, cancelButton, mainButton, statusCard, warningCard, academicYear, customerName, dateOfPurchase, paymentMethod, paymentStatus, warningMessage, registrationNumber, totalCosts);
        }
        // getResourceName returns the full name in package:type/entry form. For example, a layout
        // that has every view except tv_total_costs gives a message ending in id/tv_total_costs.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
