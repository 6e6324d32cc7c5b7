/*
 * Binds RegistrationPaymentResponse entries to payment cards. onCreateViewHolder inflates the card
 * layout, looks up each required child by ID and packs them into a PaymentBinding held by a
 * PaymentViewHolder. onBindViewHolder styles the status label, the warning card and the buttons
 * according to the payment status. It then fills in the registration number, student name,
 * academic year, amount and purchase date. Finally it attaches three PaymentActionClickListeners
 * that route clicks to onPayClick, onActivateClick or onItemClick; these callbacks are public
 * fields read at click time, so they can be set or replaced at any point.
 */
package app.registration;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PaymentBinding;

import app.finder.ViewFinder;

import currency.CurrencyFormatter;

import app.functional.OneArgFunction;

import app.layout.LayoutUtils;


import app.util.CommonUtils;

import app.viewutil.ViewUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.RegistrationPaymentResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import util.functional.Checks;

public final class PaymentAdapter extends RecyclerView.Adapter<PaymentViewHolder> {
    /**
     * Raw list whose elements are cast to RegistrationPaymentResponse at bind time.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Any of the three callbacks may be null; PaymentActionClickListener then ignores the matching
     * click.
     */
    public OneArgFunction onActivateClick;
    public OneArgFunction onItemClick;
    public OneArgFunction onPayClick;


    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        // The view type equals the position, so holders are pooled per position rather than
        // shared.
        return i;
    }

    @Override
    public final void onBindViewHolder(PaymentViewHolder paymentViewHolder, int i) {
        ViewUtils.decryptString(6531669024106714978L);
        RegistrationPaymentResponse registrationPaymentResponse = (RegistrationPaymentResponse) this.items.get(i);
        Checks.checkParameterNotNull(registrationPaymentResponse, ViewUtils.decryptString(6531669964704552802L));
        // Stays true unless the generation time has empty text; the check follows after the common
        // fields.
        boolean z = true;
        // The four status checks are independent ifs, each comparing the status against a
        // different constant. In this first case the warning card is hidden, the label and status
        // card turn green, and the main button is relabelled.
        if (Checks.areEqual(registrationPaymentResponse.getPaymentStatus(), ViewUtils.decryptString(6531669943229716322L))) {
            MaterialCardView materialCardView = paymentViewHolder.binding.warningCard;
            Checks.checkValueNotNull(materialCardView, ViewUtils.decryptString(6531669921754879842L));
            extensions.ViewExtensions.hide(materialCardView);
            PaymentBinding binding = paymentViewHolder.binding;
            binding.paymentStatus.setText(binding.root.getContext().getString(R.string.already_paid));
            TextView textView = binding.paymentStatus;
            textView.setTextColor(binding.root.getContext().getResources().getColor(R.color.secondary_green, null));
            binding.mainButton.setText(binding.root.getContext().getString(R.string.candidate_student_data));
            binding.statusCard.setCardBackgroundColor(binding.root.getContext().getResources().getColor(R.color.secondary_green_light_1, null));
        }

        PaymentBinding binding2 = paymentViewHolder.binding;
        // Expired-style case: the warning card is shown with a message to reactivate, and the
        // status label, status card and main button turn red.
        if (Checks.areEqual(registrationPaymentResponse.getPaymentStatus(), ViewUtils.decryptString(6531669818675664738L))) {
            extensions.ViewExtensions.show(binding2.warningCard);
            binding2.paymentStatus.setText(binding2.root.getContext().getString(R.string.expired));
            binding2.warningMessage.setText(binding2.root.getContext().getString(R.string.the_virtual_account_number_has_expired_to_continue_registration_click_the_activate_va_button));
            binding2.paymentStatus.setTextColor(binding2.root.getContext().getResources().getColor(R.color.secondary_red, null));
            binding2.statusCard.setCardBackgroundColor(binding2.root.getContext().getResources().getColor(R.color.secondary_red_light_1, null));
            binding2.mainButton.setText(binding2.root.getContext().getString(R.string.continue_va));
            binding2.mainButton.setBackgroundColor(binding2.root.getContext().getResources().getColor(R.color.secondary_red, null));
        }

        PaymentBinding binding3 = paymentViewHolder.binding;
        // Waiting-style case: the warning text gets the expiry date and time, both formatted by
        // CommonUtils from the text form of getExpiredAt; the main button is not changed here.
        if (Checks.areEqual(registrationPaymentResponse.getPaymentStatus(), ViewUtils.decryptString(6531669784315926370L))) {
            binding3.statusCard.setCardBackgroundColor(binding3.root.getContext().getResources().getColor(R.color.secondary_yellow_light_1, null));
            extensions.ViewExtensions.show(binding3.warningCard);
            binding3.paymentStatus.setText(binding3.root.getContext().getString(R.string.waiting_payment));
            binding3.paymentStatus.setTextColor(binding3.root.getContext().getResources().getColor(R.color.secondary_yellow_dark, null));
            binding3.warningMessage.setText(binding3.root.getContext().getString(R.string.pay_before_args, new Object[]{CommonUtils.formatDate(String.valueOf(registrationPaymentResponse.getExpiredAt()), null, 6), CommonUtils.formatTime(String.valueOf(registrationPaymentResponse.getExpiredAt()), null, 6)}));
        }

        PaymentBinding binding4 = paymentViewHolder.binding;
        // The cancel button is hidden for every item first, so it stays visible only when the
        // ongoing case below shows it again.
        extensions.ViewExtensions.hide(binding4.cancelButton);
        if (Checks.areEqual(registrationPaymentResponse.getPaymentStatus(), ViewUtils.decryptString(6531669749956188002L))) {
            binding4.paymentStatus.setText(binding4.root.getContext().getString(R.string.ongoing));
            binding4.paymentStatus.setTextColor(binding4.root.getContext().getResources().getColor(R.color.primary_base_blue, null));
            binding4.statusCard.setCardBackgroundColor(binding4.root.getContext().getResources().getColor(R.color.primary_blue_light_1, null));
            binding4.paymentMethod.setText(ViewUtils.decryptString(6531669745661220706L));
            MaterialCardView materialCardView2 = binding4.warningCard;
            Checks.checkValueNotNull(materialCardView2, ViewUtils.decryptString(6531669737071286114L));
            extensions.ViewExtensions.hide(materialCardView2);
            binding4.mainButton.setText(binding4.root.getContext().getString(R.string.continue_transaction));
            MaterialButton materialButton = binding4.mainButton;
            Context context = binding4.root.getContext();
            Checks.checkValueNotNull(context, ViewUtils.decryptString(6531669633992071010L));
            ViewUtils.decryptString(6532058822453598050L);
            // Unit 2 is sp and unit 0 is px: one sp is converted to pixels for this display and
            // multiplied by 12. Where one sp is 2.5 px, the button text is set to 30 px.
            materialButton.setTextSize(0, TypedValue.applyDimension(2, 1.0f, context.getResources().getDisplayMetrics()) * 12.0f);
            binding4.mainButton.setBackgroundColor(binding4.root.getContext().getResources().getColor(R.color.primary_base_blue, null));
            MaterialButton materialButton2 = binding4.cancelButton;
            Checks.checkValueNotNull(materialButton2, ViewUtils.decryptString(6531669565272594274L));
            extensions.ViewExtensions.show(materialButton2);
        }

        PaymentBinding binding5 = paymentViewHolder.binding;
        // These fields are set the same way for every status, after the status-specific blocks.
        binding5.registrationNumber.setText(registrationPaymentResponse.getFormNumber());
        binding5.customerName.setText(registrationPaymentResponse.getStudentName());
        binding5.academicYear.setText(registrationPaymentResponse.getAcademicYear());
        // The amount goes through its text form and Double.parseDouble before CurrencyFormatter;
        // text that is not a number throws NumberFormatException during binding.
        binding5.totalCosts.setText(CurrencyFormatter.format(Double.parseDouble(String.valueOf(registrationPaymentResponse.getAmount()))));

        // z records whether the generation time has any text; empty text skips parsing and uses
        // the fallback label below.
        if (String.valueOf(registrationPaymentResponse.getGenerateAt()).length() <= 0) {
            z = false;
        }

        String str = "";
        if (z) {
            String generateAt = String.valueOf(registrationPaymentResponse.getGenerateAt());
            Locale locale = Locale.ENGLISH;
            Checks.checkValueNotNull(locale, ViewUtils.decryptString(6531669453603444578L));
            ViewUtils.decryptString(6532070002253469538L);
            ViewUtils.decryptString(6532069980778633058L);
            Date parse;
            try {
                // The generation time is parsed with one pattern in Locale.ENGLISH and then
                // formatted with another. A ParseException is rethrown unchecked, so unparsable
                // text aborts the bind.
                parse = new SimpleDateFormat(ViewUtils.decryptString(6532069950713861986L), locale).parse(generateAt);
            } catch (ParseException e) {
                throw rethrow(e);
            }
            if (parse == null) {
                str = ViewUtils.decryptString(6532069864814516066L);
            } else {
                str = new SimpleDateFormat(ViewUtils.decryptString(6532069860519548770L), locale).format(parse);
                Checks.checkValueNotNull(str, ViewUtils.decryptString(6532069804684973922L));
            }
        }
        if (!z) {
            // Empty generation time is shown as a fixed fallback label.
            str = ViewUtils.decryptString(6531669419243706210L);
        }
        binding5.dateOfPurchase.setText(str);

        PaymentAdapter paymentAdapter = paymentViewHolder.owner;
        // Codes 0, 1 and 2 select onPayClick, onActivateClick and onItemClick. New listeners are
        // built on every bind, so each one carries the item currently at this position.
        binding5.mainButton.setOnClickListener(new PaymentActionClickListener(paymentAdapter, registrationPaymentResponse, 0));
        binding5.cancelButton.setOnClickListener(new PaymentActionClickListener(paymentAdapter, registrationPaymentResponse, 1));
        binding5.root.setOnClickListener(new PaymentActionClickListener(paymentAdapter, registrationPaymentResponse, 2));
    }

    @Override
    public final PaymentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkParameterNotNull(viewGroup, ViewUtils.decryptString(6531669110006060898L));
        View g = LayoutUtils.inflate(viewGroup, R.layout.item_registration_payment, viewGroup, false);
        // id always holds the ID of the view being looked up, so when a lookup returns null the
        // exception below names that view's resource.
        int id = R.id.btn_cancel_form_registration;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(g, R.id.btn_cancel_form_registration);
        if (materialButton != null) {
            id = R.id.btn_main_action;
            MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildViewById(g, R.id.btn_main_action);
            if (materialButton2 != null) {
                id = R.id.cv_payment_status;
                MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildViewById(g, R.id.cv_payment_status);
                if (materialCardView != null) {
                    id = R.id.cv_payment_warning_message;
                    MaterialCardView materialCardView2 = (MaterialCardView) ViewFinder.findChildViewById(g, R.id.cv_payment_warning_message);
                    if (materialCardView2 != null) {
                        id = R.id.cv_waiting_payment_action;
                        // These two views must exist, but they are not stored in the binding.
                        if (((MaterialCardView) ViewFinder.findChildViewById(g, R.id.cv_waiting_payment_action)) != null) {
                            id = R.id.ll_waiting_payment_content;
                            if (((LinearLayout) ViewFinder.findChildViewById(g, R.id.ll_waiting_payment_content)) != null) {
                                id = R.id.tv_academic_year;
                                TextView textView = (TextView) ViewFinder.findChildViewById(g, R.id.tv_academic_year);
                                if (textView != null) {
                                    id = R.id.tv_customer_name;
                                    TextView textView2 = (TextView) ViewFinder.findChildViewById(g, R.id.tv_customer_name);
                                    if (textView2 != null) {
                                        id = R.id.tv_date_of_purchase;
                                        TextView textView3 = (TextView) ViewFinder.findChildViewById(g, R.id.tv_date_of_purchase);
                                        if (textView3 != null) {
                                            id = R.id.tv_payment_method;
                                            TextView textView4 = (TextView) ViewFinder.findChildViewById(g, R.id.tv_payment_method);
                                            if (textView4 != null) {
                                                id = R.id.tv_payment_status;
                                                TextView textView5 = (TextView) ViewFinder.findChildViewById(g, R.id.tv_payment_status);
                                                if (textView5 != null) {
                                                    id = R.id.tv_payment_warning_message;
                                                    TextView textView6 = (TextView) ViewFinder.findChildViewById(g, R.id.tv_payment_warning_message);
                                                    if (textView6 != null) {
                                                        id = R.id.tv_registration_number;
                                                        TextView textView7 = (TextView) ViewFinder.findChildViewById(g, R.id.tv_registration_number);
                                                        if (textView7 != null) {
                                                            id = R.id.tv_total_costs;
                                                            TextView textView8 = (TextView) ViewFinder.findChildViewById(g, R.id.tv_total_costs);
                                                            if (textView8 != null) {
                                                                // The inflated root must be a ConstraintLayout,
                                                                // otherwise this cast throws ClassCastException.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) g;
                                                                PaymentBinding paymentBinding = new PaymentBinding(constraintLayout, materialButton, materialButton2, materialCardView, materialCardView2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                ViewUtils.decryptString(6531669079941289826L);
                                                                return new PaymentViewHolder(this, paymentBinding);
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
                }
            }
        }
        // Reached only when a required child is missing; the message ends with the resource name
        // of the first missing view, in lookup order.
        throw new NullPointerException(ViewUtils.decryptString(6531426629037430626L).concat(g.getResources().getResourceName(id)));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception propagates
        // unchanged. The RuntimeException return type lets callers write throw rethrow(e), so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
