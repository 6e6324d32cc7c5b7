/*
 * RecyclerView adapter that lists SspResponse payment records. onCreateViewHolder inflates one row
 * layout and builds an ExtracurricularItemBinding from its child views. onBindViewHolder fills a
 * row from items at that position: the due date, the status label and colours, the main button
 * text, the total, the school, the payment type and the student name. Clicks on the main button
 * reach onPayClick and clicks on the row reach onItemClick, through TalneTroClickListener. The
 * adapter only reads items and never changes the list itself.
 */
package student.payment.ssp;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ExtracurricularItemBinding;

import app.util.CommonUtils;

import app.viewutil.ViewUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp.SspResponse;

import currency.CurrencyFormatter;

import display.DisplayUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;


import views.LayoutUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class TalneTroAdapter extends RecyclerView.Adapter {

    /**
     * Row-click callback that receives the clicked SspResponse; while it is null, row clicks do
     * nothing.
     */
    public Function1 onItemClick;
    /**
     * Main-button callback that also receives the row's SspResponse; while it is null, button
     * clicks do nothing.
     */
    public Function1 onPayClick;
    /**
     * Backing list read by getItemCount and onBindViewHolder. Positions index straight into it, so
     * a change must be reported to the adapter before the list is read again.
     */
    public final ArrayList<SspResponse> items = new ArrayList<>();

    @Override
    public final long getItemId(int position) {
        // The position is used as the id, so an item's id changes whenever it moves to another
        // position.
        return (long) position;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView pools holders per position and
        // creates a separate holder for every distinct position it shows.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Throws if parent is null.
        Intrinsics.checkNotNullParameter(parent, ViewUtils.decryptString(6531648889300031330L));
        View view = LayoutUtils.inflate(parent, R.layout.item_payment_ssp_holder_layout, parent, false);
        // 依序找出各個子 view，缺少時以該 id 的資源名稱拋出例外
        int id = R.id.btn_main_action;
        // The eleven lookups are nested, so the binding is built only when every one succeeds, and
        // the first missing view ends the search.
        MaterialButton mainActionButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (mainActionButton != null) {
            id = R.id.cv_payment_status;
            MaterialCardView statusCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (statusCard != null) {
                id = R.id.cv_payment_warning_message;
                // The local names do not match the ids: paidLayout holds
                // cv_payment_warning_message and quotaLayout holds cv_waiting_payment_action.
                MaterialCardView paidLayout = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                if (paidLayout != null) {
                    id = R.id.cv_waiting_payment_action;
                    MaterialCardView quotaLayout = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (quotaLayout != null) {
                        id = R.id.ll_waiting_payment_content;
                        LinearLayout sessionLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (sessionLayout != null) {
                            id = R.id.tv_accepted_school;
                            // Likewise endTimeText holds tv_accepted_school, quotaText
                            // tv_payment_status, remainingQuotaText tv_payment_type and
                            // sessionText tv_payment_warning_message.
                            TextView endTimeText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (endTimeText != null) {
                                id = R.id.tv_customer_name;
                                TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (nameText != null) {
                                    id = R.id.tv_payment_status;
                                    TextView quotaText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (quotaText != null) {
                                        id = R.id.tv_payment_type;
                                        TextView remainingQuotaText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (remainingQuotaText != null) {
                                            id = R.id.tv_payment_warning_message;
                                            TextView sessionText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (sessionText != null) {
                                                id = R.id.tv_total_payment;
                                                TextView totalPaymentText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (totalPaymentText != null) {
                                                    // The inflated root is cast to ConstraintLayout, so
                                                    // a layout with a different root type throws
                                                    // ClassCastException.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                    ExtracurricularItemBinding itemBinding = new ExtracurricularItemBinding(rootLayout, mainActionButton, statusCard, paidLayout, quotaLayout, sessionLayout, endTimeText, nameText, quotaText, remainingQuotaText, sessionText, totalPaymentText);
                                                    ViewUtils.decryptString(6531648859235260258L);
                                                    return new TalneTroViewHolder(this, itemBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only reached when a lookup returned null. getResourceName turns the last id tried into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        String message = ViewUtils.decryptString(6531427591110104930L).concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns TalneTroViewHolder.
        TalneTroViewHolder holder2 = (TalneTroViewHolder)holder;
        ViewUtils.decryptString(6531648803400685410L);

        Object[] dueDateArgs = new Object[2];
        SspResponse response = items.get(position);
        // Throws if the item at this position is null.
        Intrinsics.checkNotNullParameter(response, ViewUtils.decryptString(6531650083300939618L));

        ExtracurricularItemBinding binding = holder2.binding;
        TextView sessionText = binding.sessionText;

        View view = binding.root;
        Context context = view.getContext();

        // The due date goes through String.valueOf, so a null due date reaches both converters as
        // the text null. The two formatted forms fill the two placeholders of pay_before_args.
        dueDateArgs[0] = CommonUtils.convertDateFormat(String.valueOf(response.getDueDate()), null, 6);
        dueDateArgs[1] = CommonUtils.convertDateFormatAlt(String.valueOf(response.getDueDate()), null, 6);
        String payBeforeText = context.getString(R.string.pay_before_args, dueDateArgs);
        sessionText.setText(payBeforeText);

        boolean matchesFirstStatus = Intrinsics.areEqual((Object)response.getPaymentStatus(), ViewUtils.decryptString(6531650061826103138L));
        MaterialCardView sessionLayout;

        // The status checks below are separate ifs, not an else chain, so when several match,
        // later blocks overwrite the text and colours set by earlier ones. This first check only
        // shows the sessionLayout card, for either of two payment statuses or one SSP status, and
        // areEqual treats null statuses as simply not matching.
        if (matchesFirstStatus || Intrinsics.areEqual((Object)response.getPaymentStatus(), ViewUtils.decryptString(6531649971631789922L)) || Intrinsics.areEqual(response.getSspStatus(), ViewUtils.decryptString(6531649932977084258L))) {
            sessionLayout = (MaterialCardView) binding.sessionLayout;
            Intrinsics.checkNotNullExpressionValue(sessionLayout, ViewUtils.decryptString(6531649894322378594L));
            viewext.ViewUtils.show(sessionLayout);
        }

        MaterialCardView statusCard = binding.statusCard;
        MaterialButton registerButton = binding.registerButton;
        TextView quotaText = binding.quotaText;
        // Any of five payment statuses marks the row as waiting for payment: yellow status text
        // and card, and the choose-payment-method label on the button.
        if (Intrinsics.areEqual((Object)response.getPaymentStatus(), ViewUtils.decryptString(6531649795538130786L)) || Intrinsics.areEqual((Object)response.getPaymentStatus(), ViewUtils.decryptString(6531649743998523234L)) || Intrinsics.areEqual((Object)response.getPaymentStatus(), ViewUtils.decryptString(6531649696753882978L)) || Intrinsics.areEqual((Object)response.getPaymentStatus(), ViewUtils.decryptString(6531649645214275426L)) || Intrinsics.areEqual((Object)response.getPaymentStatus(), ViewUtils.decryptString(6531649589379700578L))) {
            quotaText.setText(view.getContext().getString(R.string.waiting_payment));
            quotaText.setTextColor(view.getContext().getResources().getColor(R.color.secondary_yellow_dark, null));
            registerButton.setText(view.getContext().getString(R.string.choose_payment_method_1));
            statusCard.setCardBackgroundColor(view.getContext().getResources().getColor(R.color.secondary_yellow_light_1, null));
        }

        // Needs both the SSP status and the payment status to match. It replaces the pay-before
        // text set above with the contact-administration message, and leaves the button label as
        // an earlier block set it.
        if (Intrinsics.areEqual(response.getSspStatus(), ViewUtils.decryptString(6531649537840093026L)) && Intrinsics.areEqual(response.getPaymentStatus(), ViewUtils.decryptString(6531649499185387362L))) {
            quotaText.setText(view.getContext().getString(R.string.expired));
            String contactText = view.getContext().getString(R.string.please_contact_administration_to_extend_the_active_period_of_payment);
            sessionText.setText(contactText);
            quotaText.setTextColor(view.getContext().getResources().getColor(R.color.secondary_red, null));
            statusCard.setCardBackgroundColor(view.getContext().getResources().getColor(R.color.secondary_red_light_1, null));
        }

        // Pending: orange card and text, and the button reads continue payment.
        if (Intrinsics.areEqual((Object)response.getPaymentStatus(), ViewUtils.decryptString(6531649447645779810L))) {
            statusCard.setCardBackgroundColor(view.getContext().getResources().getColor(R.color.secondary_orange_light_1, null));
            quotaText.setText(view.getContext().getString(R.string.pending));
            quotaText.setTextColor(view.getContext().getResources().getColor(R.color.secondary_orange_dark, null));
            registerButton.setText(view.getContext().getString(R.string.continue_payment));
        }

        // Waiting for confirmation: blue status text, card and button, the quotaLayout card is
        // shown, and the button reads continue transaction.
        if (Intrinsics.areEqual((Object)response.getPaymentStatus(), ViewUtils.decryptString(6531649396106172258L))) {
            quotaText.setText(view.getContext().getString(R.string.waiting_for_confirmation));
            quotaText.setTextColor(view.getContext().getResources().getColor(R.color.primary_base_blue, null));
            statusCard.setCardBackgroundColor(view.getContext().getResources().getColor(R.color.primary_blue_light_1, null));
            sessionLayout = (MaterialCardView)binding.quotaLayout;
            Intrinsics.checkNotNullExpressionValue(sessionLayout, ViewUtils.decryptString(6531649305911859042L));
            viewext.ViewUtils.show(sessionLayout);
            registerButton.setText(view.getContext().getString(R.string.continue_transaction));
            // 13sp 依螢幕密度換算
            float textSize = (float) DisplayUtils.getDisplayMetrics(6531649202832643938L, view.getContext(), 6532058856813336418L).densityDpi / 160 * 13.0F;
            registerButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            registerButton.setBackgroundColor(view.getContext().getResources().getColor(R.color.primary_base_blue, null));
        }

        // The total goes through a String and then a Double. A null total is shown as empty text.
        String totalText = response.getTotalAmount() == null ? "" : CurrencyFormatter.format(Double.parseDouble(String.valueOf(response.getTotalAmount())));
        // startTimeText receives the formatted total. A total whose text is not a number makes
        // parseDouble throw NumberFormatException.
        binding.startTimeText.setText(totalText);
        binding.endTimeText.setText(response.getSchoolApprovedName());

        Context typeContext;
        String paymentType;
        // isInstallment is compared with Boolean.TRUE, so null counts the same as false and shows
        // full payment.
        if (Intrinsics.areEqual((Object)response.isInstallment(), (Object)Boolean.TRUE)) {
            typeContext = view.getContext();
            paymentType = typeContext.getString(R.string.installment_payment);
        } else {
            typeContext = view.getContext();
            paymentType = typeContext.getString(R.string.full_payment);
        }

        binding.remainingQuotaText.setText(paymentType);
        binding.nameText.setText(response.getStudentName());
        TalneTroAdapter holderAdapter = holder2.adapter;
        // Both listeners capture this row's response, so a click reports the item that was bound
        // here.
        registerButton.setOnClickListener(new TalneTroClickListener(holderAdapter, response, 0));
        view.setOnClickListener(new TalneTroClickListener(holderAdapter, response, 1));
    }
}
