/*
 * Inflates or binds the online-form purchase layout and holds its twenty-one required children as
 * final fields. Both inflate overloads finish in bind, which searches each id in turn, stops at
 * the first missing one and throws with that id's resource name, or otherwise passes every view to
 * the constructor. The constructor also sets six alias fields from the same parameters as the day,
 * hour, minute and second views, their container and the colon view. Code may therefore update
 * either name and reach the same view.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * View binding of R.layout.activity_online_form_purchase: one field per view the screen uses, looked up by id in bind().
 */
public final class OnlineFormPurchaseBinding implements ViewBinding {
    /**
     * Private root, exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final MaterialButton btnCopyVirtualAccountNumber;
    public final MaterialButton btnPaymentDetail;
    public final MaterialCardView cvMbankingInstruction;
    public final ExpandableLayout elMbankingInstruction;
    public final ImageView ivExpandedMbankingInstruction;
    public final LinearLayout llDayExpired;
    public final LinearLayout llMbankingInstructionHeader;
    public final LinearLayout llNamePurchaserHeader;
    public final TextView tvColonDay;
    public final TextView tvDayExpired;
    public final TextView tvHeaderText;
    public final TextView tvHourExpired;
    public final TextView tvMbankingInstruction;
    public final TextView tvMinuteExpired;
    public final TextView tvNamePurchaser;
    public final TextView tvOnlineFormRegistrationNumber;
    public final TextView tvPaymentDeadline;
    public final TextView tvSecondExpired;
    public final TextView tvStudentName;
    public final TextView tvTotalCost;
    public final TextView tvVirtualAccountNumber;
    /** The same view as tvDayExpired, under the name the minified callers read. */
    public final TextView daysText;
    /** The same view as llDayExpired, under the name the minified callers read. */
    public final LinearLayout countdownLayout;
    /** The same view as tvColonDay, under the name the minified callers read. */
    public final TextView countdownTitle;
    /** The same view as tvHourExpired, under the name the minified callers read. */
    public final TextView hoursText;
    /** The same view as tvMinuteExpired, under the name the minified callers read. */
    public final TextView minutesText;
    /** The same view as tvSecondExpired, under the name the minified callers read. */
    public final TextView secondsText;

    /**
     * Takes twenty-two views (the root plus twenty-one children) but sets twenty-eight fields,
     * because the six aliases are filled from existing parameters rather than passed in. The
     * parameter order must match the call in bind exactly, since many parameters share the
     * TextView type.
     */
    public OnlineFormPurchaseBinding(ConstraintLayout rootView, MaterialButton btnCopyVirtualAccountNumber, MaterialButton btnPaymentDetail, MaterialCardView cvMbankingInstruction, ExpandableLayout elMbankingInstruction, ImageView ivExpandedMbankingInstruction, LinearLayout llDayExpired, LinearLayout llMbankingInstructionHeader, LinearLayout llNamePurchaserHeader, TextView tvColonDay, TextView tvDayExpired, TextView tvHeaderText, TextView tvHourExpired, TextView tvMbankingInstruction, TextView tvMinuteExpired, TextView tvNamePurchaser, TextView tvOnlineFormRegistrationNumber, TextView tvPaymentDeadline, TextView tvSecondExpired, TextView tvStudentName, TextView tvTotalCost, TextView tvVirtualAccountNumber) {
        this.rootView = rootView;
        this.btnCopyVirtualAccountNumber = btnCopyVirtualAccountNumber;
        this.btnPaymentDetail = btnPaymentDetail;
        this.cvMbankingInstruction = cvMbankingInstruction;
        this.elMbankingInstruction = elMbankingInstruction;
        this.ivExpandedMbankingInstruction = ivExpandedMbankingInstruction;
        this.llDayExpired = llDayExpired;
        this.llMbankingInstructionHeader = llMbankingInstructionHeader;
        this.llNamePurchaserHeader = llNamePurchaserHeader;
        this.tvColonDay = tvColonDay;
        this.tvDayExpired = tvDayExpired;
        this.tvHeaderText = tvHeaderText;
        this.tvHourExpired = tvHourExpired;
        this.tvMbankingInstruction = tvMbankingInstruction;
        this.tvMinuteExpired = tvMinuteExpired;
        this.tvNamePurchaser = tvNamePurchaser;
        this.tvOnlineFormRegistrationNumber = tvOnlineFormRegistrationNumber;
        this.tvPaymentDeadline = tvPaymentDeadline;
        this.tvSecondExpired = tvSecondExpired;
        this.tvStudentName = tvStudentName;
        this.tvTotalCost = tvTotalCost;
        this.tvVirtualAccountNumber = tvVirtualAccountNumber;
        // The alias assignments read the parameters, not the fields, so each alias holds exactly
        // the object its original holds; for example, daysText == tvDayExpired is always true for
        // an instance built here.
        this.daysText = tvDayExpired;
        this.countdownLayout = llDayExpired;
        // The alias named countdownTitle is the tv_colon_day view, so text set through it changes
        // that colon view.
        this.countdownTitle = tvColonDay;
        this.hoursText = tvHourExpired;
        this.minutesText = tvMinuteExpired;
        this.secondsText = tvSecondExpired;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnlineFormPurchaseBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and attaching off, leaving the root detached.
        return inflate(inflater, null, false);
    }

    public static OnlineFormPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. parent, when given, only supplies layout params, and the
        // optional addView below handles attachment.
        View root = inflater.inflate(R.layout.activity_online_form_purchase, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is invoked on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnlineFormPurchaseBinding bind(View rootView) {
        // Tracks the id being looked up; when a lookup fails, the break leaves it naming the
        // absent view for the message below.
        int id;
        // Each null result breaks out of this block. Only the final return leaves it otherwise, so
        // reaching the code after it means a view was missing.
        missingId: {
            id = R.id.btn_copy_virtual_account_number;
            MaterialButton btnCopyVirtualAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyVirtualAccountNumber == null) {
                break missingId;
            }
            id = R.id.btn_payment_detail;
            MaterialButton btnPaymentDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnPaymentDetail == null) {
                break missingId;
            }
            id = R.id.cv_mbanking_instruction;
            MaterialCardView cvMbankingInstruction = ViewBindings.findChildViewById(rootView, id);
            if (cvMbankingInstruction == null) {
                break missingId;
            }
            id = R.id.el_mbanking_instruction;
            ExpandableLayout elMbankingInstruction = ViewBindings.findChildViewById(rootView, id);
            if (elMbankingInstruction == null) {
                break missingId;
            }
            id = R.id.iv_expanded_mbanking_instruction;
            ImageView ivExpandedMbankingInstruction = ViewBindings.findChildViewById(rootView, id);
            if (ivExpandedMbankingInstruction == null) {
                break missingId;
            }
            // Looked up as ll_day_expired; this same object later becomes both llDayExpired and
            // the countdownLayout alias.
            id = R.id.ll_day_expired;
            LinearLayout llDayExpired = ViewBindings.findChildViewById(rootView, id);
            if (llDayExpired == null) {
                break missingId;
            }
            id = R.id.ll_mbanking_instruction_header;
            LinearLayout llMbankingInstructionHeader = ViewBindings.findChildViewById(rootView, id);
            if (llMbankingInstructionHeader == null) {
                break missingId;
            }
            id = R.id.ll_name_purchaser_header;
            LinearLayout llNamePurchaserHeader = ViewBindings.findChildViewById(rootView, id);
            if (llNamePurchaserHeader == null) {
                break missingId;
            }
            // tv_colon_day is checked before tv_day_expired, so when both are absent the error
            // names the colon view.
            id = R.id.tv_colon_day;
            TextView tvColonDay = ViewBindings.findChildViewById(rootView, id);
            if (tvColonDay == null) {
                break missingId;
            }
            id = R.id.tv_day_expired;
            TextView tvDayExpired = ViewBindings.findChildViewById(rootView, id);
            if (tvDayExpired == null) {
                break missingId;
            }
            id = R.id.tv_header_text;
            TextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderText == null) {
                break missingId;
            }
            id = R.id.tv_hour_expired;
            TextView tvHourExpired = ViewBindings.findChildViewById(rootView, id);
            if (tvHourExpired == null) {
                break missingId;
            }
            id = R.id.tv_mbanking_instruction;
            TextView tvMbankingInstruction = ViewBindings.findChildViewById(rootView, id);
            if (tvMbankingInstruction == null) {
                break missingId;
            }
            id = R.id.tv_minute_expired;
            TextView tvMinuteExpired = ViewBindings.findChildViewById(rootView, id);
            if (tvMinuteExpired == null) {
                break missingId;
            }
            id = R.id.tv_name_purchaser;
            TextView tvNamePurchaser = ViewBindings.findChildViewById(rootView, id);
            if (tvNamePurchaser == null) {
                break missingId;
            }
            id = R.id.tv_online_form_registration_number;
            TextView tvOnlineFormRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineFormRegistrationNumber == null) {
                break missingId;
            }
            id = R.id.tv_payment_deadline;
            TextView tvPaymentDeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentDeadline == null) {
                break missingId;
            }
            id = R.id.tv_second_expired;
            TextView tvSecondExpired = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondExpired == null) {
                break missingId;
            }
            id = R.id.tv_student_name;
            TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentName == null) {
                break missingId;
            }
            id = R.id.tv_total_cost;
            TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCost == null) {
                break missingId;
            }
            id = R.id.tv_virtual_account_number;
            TextView tvVirtualAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvVirtualAccountNumber == null) {
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout; a different root type throws
            // ClassCastException even after all lookups succeed.
            return new OnlineFormPurchaseBinding((ConstraintLayout) rootView, btnCopyVirtualAccountNumber, btnPaymentDetail, cvMbankingInstruction, elMbankingInstruction, ivExpandedMbankingInstruction, llDayExpired, llMbankingInstructionHeader, llNamePurchaserHeader, tvColonDay, tvDayExpired, tvHeaderText, tvHourExpired, tvMbankingInstruction, tvMinuteExpired, tvNamePurchaser, tvOnlineFormRegistrationNumber, tvPaymentDeadline, tvSecondExpired, tvStudentName, tvTotalCost, tvVirtualAccountNumber);
        }
        // The message is only the full resource name of the missing id. For instance, it ends in
        // id/tv_total_cost when that text view is the first absent one.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
