/*
 * Drives the SSP payment screen from one SspResponse that is read through a lazy delegate and may
 * be null. onSetup fills the views in setupView, wires the toolbar and click listeners, then
 * observes a shared error-state LiveData. Two fields carry the screen state between clicks:
 * isPaymentDetailExpanded, flipped by the detail toggle, and paymentType, set by the full and
 * installment cards. The pay handler branches on paymentType: with no choice it shows an alert,
 * with FULL it opens the online form purchase flow with a GenerateInvoiceEntity, and otherwise it
 * opens InputCardInfoActivity with the SspResponse as an extra.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.fullPayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import databinding.SspFullPaymentBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration.GenerateInvoiceEntity;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp.SspResponse;
import com.dalrevo.educationalapp.android.modules.ui.psb.onlineFormPurchase.OnlineFormPurchaseActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.inputCardInfo.InputCardInfoActivity;

import app.psb.payment.InputCardInfoCompanion;
import app.psb.paymenthistory.NoOpViewAction;
import app.psb.purchase.OnlineFormPurchaseNavigator;
import app.action.ResultHandler;
import app.action.TaskLambda;
import app.login.CallbackObserver;
import app.remote.state.SpannableBuilder;
import payment.PaymentType;
import app.util.CommonUtils;

import net.cachapa.expandablelayout.ExpandableLayout;

import fenreVex.FenreVexActionListener;
import fenreVex.FenreVexBaseActivity;
import fenreVex.FenreVexClickListener;
import fenreVex.FenreVexLauncher;

import formatting.HtmlFormatter;

import util.functional.Checks;
import util.functional.Lazy;
import util.functional.SynchronizedLazy;


import views.ViewFinder;

import currency.CurrencyFormatter;

import androidx.appcompat.app.ActionBar;

import app.ui2.LiveDataHolder;
import app.viewutil.ViewUtils;

public final class FenreVexActivity extends FenreVexBaseActivity {
    /**
     * Shared launcher instance; the static start method below calls FenreVexLauncher.start
     * directly rather than going through this field.
     */
    public static final FenreVexLauncher Companion = new FenreVexLauncher();
    /**
     * Resolved once when the class loads, through ViewUtils.decryptString, and exposed as a public
     * constant.
     */
    public static final String SSP_DATA = ViewUtils.decryptString(6531658329638147938L);
    /**
     * Source of the SSP data for the whole screen; getSspData casts its value to SspResponse, and
     * every reader in this class treats a null value as absent data except the installment branch
     * of the pay handler, which requires it.
     */
    private final Lazy sspDataDelegate = (Lazy)(new SynchronizedLazy(new TaskLambda(this, 14)));

    /**
     * Starts as NONE, so pressing pay before choosing a card shows the attention alert; only the
     * full and installment card handlers change it, to FULL or INSTALLMENT, and nothing on this
     * screen sets it back to NONE.
     */
    private PaymentType paymentType = PaymentType.NONE;

    /**
     * False at start; only the detail toggle flips it, and its value alone picks the chevron icon,
     * the label text and whether the payment detail layout is expanded.
     */
    private boolean isPaymentDetailExpanded;

    /**
     * Observes the shared error state with this activity as lifecycle owner, so changes reach the
     * ResultHandler, wrapped by CallbackObserver, only while the activity is active, and the
     * observer is dropped when the activity is destroyed.
     */
    private final void setupObserver() {
        ResultHandler onChanged = new ResultHandler(this,10);
        LiveData stream = LiveDataHolder.errorState;
        stream.observe(this, new CallbackObserver(1, onChanged));
    }

    /**
     * Every step reads views from getBinding, so the binding must already exist; the toolbar is
     * set up first, then all text is written from the SSP data, and the click listeners are
     * attached last, so no handler can run before the texts are set.
     */
    private final void setupView() {
        this.setupToolbar();
        SspFullPaymentBinding binding = (SspFullPaymentBinding) this.getBinding();
        TextView timeLine = binding.tvCongratulation;
        // The three values fill the string's arguments in the order student name, grade level,
        // school; each is read again through getSspData and becomes null when there is no data.
        String congratulationText = this.getString(R.string.congratulations_name_arg_has_been_accepted_as_a_student_in_class_arg, new Object[]{this.getSspData() != null ? this.getSspData().getStudentName() : null, this.getSspData() != null ? this.getSspData().getGradeLevelApprovedName() : null, this.getSspData() != null ? this.getSspData().getSchoolApprovedName() : null});
        // The same three values are then handed to appendBold in the order name, school, grade,
        // which differs from the argument order above.
        SpannableBuilder message = HtmlFormatter.from(congratulationText);
        message.appendBold(String.valueOf(this.getSspData() != null ? this.getSspData().getStudentName() : null));
        message.appendBold(String.valueOf(this.getSspData() != null ? this.getSspData().getSchoolApprovedName() : null));
        message.appendBold(String.valueOf(this.getSspData() != null ? this.getSspData().getGradeLevelApprovedName() : null));
        // The text view gets the builder's spannable field rather than the plain formatted string,
        // so whatever styling the builder added is shown with it.
        timeLine.setText(message.spannable);
        TextView numOfStudent = binding.tvFormNumber;
        // The form number text is a looked-up prefix string followed directly by the form number,
        // with no separator added here.
        CharSequence formNumberText = (new StringBuilder()).append(ViewUtils.decryptString(6531658913753700194L)).append(this.getSspData() != null ? this.getSspData().getFormNumber() : null).toString();
        numOfStudent.setText(formNumberText);
        // The same total amount is formatted three times, for the detail section, the bottom bar
        // and the after-calculation line, so all three always show the same figure.
        TextView totalAmount = binding.tvDetailTotalPayment;
        // A null total amount leaves the field empty; a non-null one must be numeric.
        CharSequence displayText = formatAmount(this.getSspData() != null ? this.getSspData().getTotalAmount() : null);
        totalAmount.setText(displayText);
        totalAmount = binding.tvTotalPaymentBottomBar;
        displayText = formatAmount(this.getSspData() != null ? this.getSspData().getTotalAmount() : null);
        totalAmount.setText(displayText);
        totalAmount = binding.tvTotalPaymentAfterCalculation;
        displayText = formatAmount(this.getSspData() != null ? this.getSspData().getTotalAmount() : null);
        totalAmount.setText(displayText);
        totalAmount = binding.tvSspCost;
        // The SSP and SSR amounts are shown the same way as the total.
        displayText = formatAmount(this.getSspData() != null ? this.getSspData().getSspAmount() : null);
        totalAmount.setText(displayText);
        totalAmount = binding.tvSsrCost;
        displayText = formatAmount(this.getSspData() != null ? this.getSspData().getSsrAmount() : null);
        totalAmount.setText(displayText);
        TextView paymentDueDate = binding.tvPaymentDueDate;
        // Both converters receive the same String.valueOf of the due date with identical extra
        // arguments; their two results fill the two arguments of pay_before_args in that order.
        Object[] dueDateArgs = new Object[]{CommonUtils.convertDateFormat(String.valueOf(this.getSspData() != null ? this.getSspData().getDueDate() : null), null, 6), CommonUtils.convertDateFormatAlt(String.valueOf(this.getSspData() != null ? this.getSspData().getDueDate() : null), null, 6)};
        displayText = this.getString(R.string.pay_before_args, dueDateArgs);
        paymentDueDate.setText(displayText);
        // Each action listener gets this activity, the binding and its own index, 0 for the detail
        // row, 1 for the full card and 2 for the installment card; the pay button gets a separate
        // click listener with index 1.
        FenreVexActionListener listener = new FenreVexActionListener(this, binding,0);
        binding.llExpandablePaymentDetail.setOnClickListener(listener);
        listener = new FenreVexActionListener(this, binding,1);
        binding.cvFullPayment.setOnClickListener(listener);
        listener = new FenreVexActionListener(this,binding, 2);
        binding.cvInstallmentPayment.setOnClickListener(listener);
        MaterialButton payButton = binding.btnPay;
        FenreVexClickListener payListener = new FenreVexClickListener(this,1);
        payButton.setOnClickListener(payListener);
    }

    /**
     * Toggles the payment detail section. Example: starting collapsed, a click sets the flag to
     * true, shows the up chevron, changes the label to close_detail and expands the layout; a
     * second click reverses all four.
     */
    private static final void setupView$lambda$4$lambda$0(FenreVexActivity this$0, SspFullPaymentBinding this_with, View it) {
        this$0.isPaymentDetailExpanded = !this$0.isPaymentDetailExpanded;
        int chevronRes = this$0.isPaymentDetailExpanded ? R.drawable.ic_lucide_chevron_up : R.drawable.ic_lucide_chevron_down;
        this_with.ivChevronExpandablePaymentDetail.setImageResource(chevronRes);
        CharSequence detailLabel = this$0.getString(this$0.isPaymentDetailExpanded ? R.string.close_detail : R.string.view_detail);
        this_with.tvViewDetailPaymentDetail.setText(detailLabel);
        this_with.elPaymentDetail.setExpanded(this$0.isPaymentDetailExpanded);
    }

    /**
     * Selects full payment: records FULL, swaps the two radio images so only the full one shows as
     * active, and enables pay, which lets the pay handler take its FULL branch.
     */
    private static final void setupView$lambda$4$lambda$1(FenreVexActivity this$0, SspFullPaymentBinding this_with, View it) {
        this$0.paymentType = PaymentType.FULL;
        this_with.ivRadioButtonFullPayment.setImageResource(R.drawable.ic_radio_button_actived);
        this_with.ivRadioButtonInstallmentPayment.setImageResource(R.drawable.ic_radio_button_inactive);
        this_with.btnPay.setEnabled(true);
    }

    /**
     * Mirror of the full-payment handler for INSTALLMENT; after it the pay handler takes its last
     * branch, which needs the SSP data to be present.
     */
    private static final void setupView$lambda$4$lambda$2(FenreVexActivity this$0, SspFullPaymentBinding this_with, View it) {
        this$0.paymentType = PaymentType.INSTALLMENT;
        this_with.ivRadioButtonFullPayment.setImageResource(R.drawable.ic_radio_button_inactive);
        this_with.ivRadioButtonInstallmentPayment.setImageResource(R.drawable.ic_radio_button_actived);
        this_with.btnPay.setEnabled(true);
    }

    /**
     * Reads only paymentType and the SSP data, so which screen opens depends only on the last
     * payment card tapped.
     */
    private static final void setupView$lambda$4$lambda$3(FenreVexActivity this$0, View it) {
        SspResponse sspData;
        if (this$0.paymentType == PaymentType.NONE) {
            // With no choice made it only shows an attention dialog, with looked-up message and
            // button text and no-op actions, and stays on this screen.
            String title = this$0.getString(R.string.attention);
            CommonUtils.showAlertDialog(this$0, title, ViewUtils.decryptString(6531658544386512738L), Boolean.TRUE, ViewUtils.decryptString(6531658372587820898L), null, NoOpViewAction.NO_OP_3, NoOpViewAction.NO_OP_4);
        } else if (this$0.paymentType == PaymentType.FULL) {
            OnlineFormPurchaseNavigator navigator = new OnlineFormPurchaseNavigator();
            FenreVexActivity activity = this$0;
            // Each field re-reads getSspData and is turned into text with String.valueOf, so the
            // invoice carries strings even for the total amount; the last two entity arguments are
            // left null.
            String formId = String.valueOf((sspData = this$0.getSspData()) != null ? sspData.getFormId() : null);
            String studentName = String.valueOf((sspData = this$0.getSspData()) != null ? sspData.getStudentName() : null);
            String totalAmount = String.valueOf((sspData = this$0.getSspData()) != null ? sspData.getTotalAmount() : null);
            String principalApprovedAt = String.valueOf((sspData = this$0.getSspData()) != null ? sspData.getPrincipalApprovedAt() : null);
            String dueDate = String.valueOf((sspData = this$0.getSspData()) != null ? sspData.getDueDate() : null);
            String formNumber = String.valueOf((sspData = this$0.getSspData()) != null ? sspData.getFormNumber() : null);
            String vaNumber = String.valueOf((sspData = this$0.getSspData()) != null ? sspData.getVaNumber() : null);

            GenerateInvoiceEntity data = new GenerateInvoiceEntity(formId, studentName, totalAmount, principalApprovedAt, dueDate, formNumber, vaNumber, null, null);
            // The navigator is started from this activity with only the invoice data; the
            // remaining arguments are passed as null or as the fixed trailing value.
            OnlineFormPurchaseNavigator.start(navigator, activity, data, null, null, null, null, 124);
        } else {
            InputCardInfoCompanion companion = InputCardInfoActivity.Companion;
            FenreVexActivity activity = this$0;
            SspResponse selectedSspData = this$0.getSspData();
            // Requires the SSP data to be present before any intent is built, because the
            // card-info screen receives the whole SspResponse.
            Checks.checkNotNull(selectedSspData);
            companion.getClass();
            // Decoded values are not used.
            ViewUtils.decryptString(6531658290983442274L);
            ViewUtils.decryptString(6531658256623703906L);
            Intent intent = new Intent(activity, InputCardInfoActivity.class);
            // SspResponse goes into the intent under a looked-up key, so it must be one of the
            // extra types Intent.putExtra accepts.
            intent.putExtra(ViewUtils.decryptString(6531658239443834722L), selectedSspData);
            activity.startActivity(intent);
        }

    }

    /**
     * Builds the binding by hand: the layout is inflated without a parent, each required child is
     * looked up in a fixed order, and the binding is created only when all of them are found.
     */
    @Override
    public SspFullPaymentBinding createBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_ssp_full_payment, null, false);
        // id is set before each lookup, so when a lookup returns null the throw below names
        // exactly that view; for example a missing tv_ssr_cost leaves id at R.id.tv_ssr_cost.
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout)ViewFinder.findChildViewById(view, R.id.app_bar_layout);
        if (appBarLayout != null) {
            id = R.id.btn_pay;
            MaterialButton btnPay = (MaterialButton)ViewFinder.findChildViewById(view, R.id.btn_pay);
            if (btnPay != null) {
                id = R.id.cv_bottom_bar_ssp_full_payment;
                MaterialCardView cvBottomBar = (MaterialCardView)ViewFinder.findChildViewById(view, R.id.cv_bottom_bar_ssp_full_payment);
                if (cvBottomBar != null) {
                    id = R.id.cv_full_payment;
                    MaterialCardView cvFullPayment = (MaterialCardView)ViewFinder.findChildViewById(view, R.id.cv_full_payment);
                    if (cvFullPayment != null) {
                        id = R.id.cv_installment_payment;
                        MaterialCardView cvInstallmentPayment = (MaterialCardView)ViewFinder.findChildViewById(view, R.id.cv_installment_payment);
                        if (cvInstallmentPayment != null) {
                            id = R.id.el_payment_detail;
                            ExpandableLayout elPaymentDetail = (ExpandableLayout)ViewFinder.findChildViewById(view, R.id.el_payment_detail);
                            if (elPaymentDetail != null) {
                                id = R.id.iv_chevron_expandable_payment_detail;
                                ImageView ivChevron = (ImageView)ViewFinder.findChildViewById(view, R.id.iv_chevron_expandable_payment_detail);
                                if (ivChevron != null) {
                                    id = R.id.iv_radio_button_full_payment;
                                    ImageView ivRadioFull = (ImageView)ViewFinder.findChildViewById(view, R.id.iv_radio_button_full_payment);
                                    if (ivRadioFull != null) {
                                        id = R.id.iv_radio_button_installment_payment;
                                        ImageView ivRadioInstallment = (ImageView)ViewFinder.findChildViewById(view, R.id.iv_radio_button_installment_payment);
                                        if (ivRadioInstallment != null) {
                                            id = R.id.ll_expandable_payment_detail;
                                            LinearLayout llExpandable = (LinearLayout)ViewFinder.findChildViewById(view, R.id.ll_expandable_payment_detail);
                                            if (llExpandable != null) {
                                                id = R.id.toolbar;
                                                MaterialToolbar toolbar = (MaterialToolbar)ViewFinder.findChildViewById(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                    id = R.id.tv_congratulation;
                                                    TextView tvCongratulation = (TextView)ViewFinder.findChildViewById(view, R.id.tv_congratulation);
                                                    if (tvCongratulation != null) {
                                                        id = R.id.tv_detail_total_payment;
                                                        TextView tvDetailTotal = (TextView)ViewFinder.findChildViewById(view, R.id.tv_detail_total_payment);
                                                        if (tvDetailTotal != null) {
                                                            id = R.id.tv_form_number;
                                                            TextView tvFormNumber = (TextView)ViewFinder.findChildViewById(view, R.id.tv_form_number);
                                                            if (tvFormNumber != null) {
                                                                id = R.id.tv_payment_due_date;
                                                                TextView tvDueDate = (TextView)ViewFinder.findChildViewById(view, R.id.tv_payment_due_date);
                                                                if (tvDueDate != null) {
                                                                    id = R.id.tv_ssp_cost;
                                                                    TextView tvSspCost = (TextView)ViewFinder.findChildViewById(view, R.id.tv_ssp_cost);
                                                                    if (tvSspCost != null) {
                                                                        id = R.id.tv_ssr_cost;
                                                                        TextView tvSsrCost = (TextView)ViewFinder.findChildViewById(view, R.id.tv_ssr_cost);
                                                                        if (tvSsrCost != null) {
                                                                            id = R.id.tv_total_payment_after_calculation;
                                                                            TextView tvTotalAfterCalculation = (TextView)ViewFinder.findChildViewById(view, R.id.tv_total_payment_after_calculation);
                                                                            if (tvTotalAfterCalculation != null) {
                                                                                id = R.id.tv_total_payment_bottom_bar;
                                                                                TextView tvTotalBottomBar = (TextView)ViewFinder.findChildViewById(view, R.id.tv_total_payment_bottom_bar);
                                                                                if (tvTotalBottomBar != null) {
                                                                                    id = R.id.tv_view_detail_payment_detail;
                                                                                    TextView tvViewDetail = (TextView)ViewFinder.findChildViewById(view, R.id.tv_view_detail_payment_detail);
                                                                                    if (tvViewDetail != null) {
                                                                                        // The root view is cast to ConstraintLayout, so the
                                                                                        // layout's root element must be one.
                                                                                        SspFullPaymentBinding binding = new SspFullPaymentBinding((ConstraintLayout)view, btnPay, cvFullPayment, cvInstallmentPayment, elPaymentDetail, ivChevron, ivRadioFull, ivRadioInstallment, llExpandable, toolbar, tvCongratulation, tvDetailTotal, tvFormNumber, tvDueDate, tvSspCost, tvSsrCost, tvTotalAfterCalculation, tvTotalBottomBar, tvViewDetail);
                                                                                        ViewUtils.decryptString(6531658969588275042L);
                                                                                        return binding;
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
                            }
                        }
                    }
                }
            }
        }

        // Report the first view missing from the layout.
        String resourceName = view.getResources().getResourceName(id);
        // The message is a looked-up prefix plus the full resource name of the missing view from
        // getResourceName; no binding is returned on this path.
        throw new NullPointerException(ViewUtils.decryptString(6531435777317771106L) + resourceName);
    }

    /**
     * Returns the delegate's value, which may be null; callers guard each field read themselves.
     */
    private final SspResponse getSspData() {
        Object value = this.sspDataDelegate.getValue();
        return (SspResponse)value;
    }

    /**
     * The toolbar is installed as the support action bar first so that getSupportActionBar can
     * return an action bar to configure; if it is still null the display options are skipped,
     * while the navigation listener with index 0 is attached either way.
     */
    private final void setupToolbar() {
        this.setSupportActionBar((MaterialToolbar)((SspFullPaymentBinding)this.getBinding()).toolbar);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            ActionBar actionBar = supportActionBar;
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        ((SspFullPaymentBinding)this.getBinding()).toolbar.setNavigationOnClickListener(new FenreVexClickListener(this,0));
    }

    /**
     * Back navigation from the toolbar just closes this screen, with no result set.
     */
    private static final void setupToolbar$lambda$6(FenreVexActivity this$0, View it) {
        this$0.finish();
    }

    /**
     * Parent setup runs first, then the views are filled and listeners attached, and only after
     * that is the error-state observer registered.
     */
    @Override
    public void onSetup(Bundle args) {
        super.onSetup(args);
        this.setupView();
        this.setupObserver();
    }

    /**
     * Runs the parent's back handling, then always finishes the activity.
     */
    @Override
    public void whenBackPressed() {
        super.whenBackPressed();
        this.finish();
    }

    // The click handlers above under the names the screen's click listeners call, and the start
    // the SSP detail screen calls.
    public static void onPaymentDetailToggled(FenreVexActivity activity, SspFullPaymentBinding binding, View view) {
        setupView$lambda$4$lambda$0(activity, binding, view);
    }

    public static void onFullPaymentSelected(FenreVexActivity activity, SspFullPaymentBinding binding, View view) {
        setupView$lambda$4$lambda$1(activity, binding, view);
    }

    public static void onInstallmentSelected(FenreVexActivity activity, SspFullPaymentBinding binding, View view) {
        setupView$lambda$4$lambda$2(activity, binding, view);
    }

    public static void onPayClicked(FenreVexActivity activity, View view) {
        setupView$lambda$4$lambda$3(activity, view);
    }

    public static void onBackNavigationClicked(FenreVexActivity activity, View view) {
        setupToolbar$lambda$6(activity, view);
    }

    /**
     * Passes the caller's context and the SSP data to show straight to the launcher.
     */
    public static void start(Context context, SspResponse ssp) {
        FenreVexLauncher.start(context, ssp);
    }

    /**
     * Returns an empty string for null; otherwise the value's text is parsed as a double and
     * formatted, so an Integer 250000 becomes "250000", then 250000.0, then the formatted text.
     * Text that is not a number makes parseDouble throw NumberFormatException.
     */
    private static CharSequence formatAmount(Object amount) {
        return amount == null ? "" : CurrencyFormatter.format(Double.parseDouble(String.valueOf(amount)));
    }
}
