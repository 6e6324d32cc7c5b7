/*
 * Fills an installment payment screen from one SspResponse read through a lazy holder. It shows a
 * congratulation text built from the student, grade level and school, then the form number and the
 * total, SSP and SSR amounts. onSetup drives the order: it configures the toolbar, fills the
 * views, then starts observing a shared pending-state LiveData. createBinding inflates the layout
 * and checks every required view by id before building the binding. The one piece of mutable state
 * is the expanded flag of the payment detail panel, which the toggle handler flips and mirrors
 * into the chevron, its label and the expandable layout.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.installmentPayment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.psb.paymenthistory.NoOpViewAction;
import app.ui.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp.SspResponse;
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.installmentPayment.detail.DetailInstallmentPaymentActivity;
import androidx.appcompat.app.ActionBar;
import currency.CurrencyFormatter;
import databinding.SspInstallmentPaymentBinding;
import util.functional.Checks;
import util.functional.Lazy;
import util.functional.SynchronizedLazy;
import app.installment.ui.InstallmentAdapter;
import app.edit.scholarship.ScholarshipDispatchClickListener;
import app.login.CallbackObserver;
import app.action.TaskLambda;
import app.remote.state.SpannableBuilder;
import payment.ssp.PaymentClickListener;
import payment.ssp.SspNavigator;
import app.ui2.LiveDataHolder;
import textformat.HtmlFormatter;
import app.viewutil.ViewUtils;
import views.ViewFinder;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class SspInstallmentPaymentActivity extends BaseActivity {
    public static final String SSP_DATA = ViewUtils.decryptString(6531652127705372514L);
    private final InstallmentAdapter installmentAdapter = new InstallmentAdapter();
    /**
     * Whether the payment detail panel is open. It starts false (collapsed), and only
     * handleToggleDetail writes it.
     */
    private boolean isPaymentDetailExpanded;
    /**
     * Holds the response behind a lazy wrapper built from the provider in the constructor.
     * getSspData reads it through getValue, and every caller null-checks the result.
     */
    private final Lazy sspDataLazy;
    public static final SspNavigator Companion = new SspNavigator();

    public SspInstallmentPaymentActivity() {
        TaskLambda sspDataProvider = new TaskLambda(this, 15);
        this.sspDataLazy = new SynchronizedLazy(sspDataProvider);
    }

    /**
     * Public static bridges to the private handlers, so code outside this class can trigger them
     * with the activity, and for the toggle the binding, passed explicitly.
     */
    public static void dispatchViewDetailClick(SspInstallmentPaymentActivity sspInstallmentPaymentActivity, View view) {
        handleViewDetailClick(sspInstallmentPaymentActivity, view);
    }

    public static void dispatchToggleDetail(SspInstallmentPaymentActivity sspInstallmentPaymentActivity, SspInstallmentPaymentBinding sspInstallmentPaymentBinding, View view) {
        handleToggleDetail(sspInstallmentPaymentActivity, sspInstallmentPaymentBinding, view);
    }

    public static void dispatchNavigateUp(SspInstallmentPaymentActivity sspInstallmentPaymentActivity, View view) {
        handleNavigateUp(sspInstallmentPaymentActivity, view);
    }

    /**
     * The activity is the lifecycle owner, so callbacks arrive only while it is at least started,
     * and the observer is removed when it is destroyed.
     */
    private final void setupObserver() {
        MutableLiveData pendingStateSource = LiveDataHolder.pendingState;
        LiveData pendingState = LiveDataHolder.pendingState;
        NoOpViewAction action = NoOpViewAction.NO_OP_5;
        pendingState.observe(this, new CallbackObserver(3, action));
    }

    /**
     * Reads views through getBinding(), so the binding must already exist; it also calls
     * setupToolbar first so the toolbar is in place before content is filled.
     */
    private final void setupView() {
        setupToolbar();
        SspInstallmentPaymentBinding sspInstallmentPaymentBinding = (SspInstallmentPaymentBinding) getBinding();
        TextView textView = sspInstallmentPaymentBinding.tvCongratulation;
        // Argument order matches the string placeholders: student name, approved grade level, then
        // approved school. A missing response leaves every argument null.
        Object[] formatArgs = new Object[3];
        SspResponse sspData = getSspData();
        String ssrAmount = null;
        formatArgs[0] = sspData != null ? sspData.getStudentName() : null;
        SspResponse sspData2 = getSspData();
        formatArgs[1] = sspData2 != null ? sspData2.getGradeLevelApprovedName() : null;
        SspResponse sspData3 = getSspData();
        formatArgs[2] = sspData3 != null ? sspData3.getSchoolApprovedName() : null;
        SpannableBuilder theSpannable = HtmlFormatter.format(getString(R.string.congratulations_name_arg_has_been_accepted_as_a_student_in_class_arg, formatArgs));
        SspResponse sspData4 = getSspData();
        // String.valueOf turns a missing value into the text "null" rather than skipping the call.
        // The three values are passed in name, school, grade order, unlike the format arguments.
        theSpannable.appendBold(String.valueOf(sspData4 != null ? sspData4.getStudentName() : null));
        SspResponse sspData5 = getSspData();
        theSpannable.appendBold(String.valueOf(sspData5 != null ? sspData5.getSchoolApprovedName() : null));
        SspResponse sspData6 = getSspData();
        theSpannable.appendBold(String.valueOf(sspData6 != null ? sspData6.getGradeLevelApprovedName() : null));
        // The TextView is given the builder's spannable field, not the builder itself.
        textView.setText(theSpannable.spannable);
        TextView textView2 = sspInstallmentPaymentBinding.tvFormNumber;
        // The prefix text comes first, then the form number. StringBuilder.append writes "null"
        // when the number is missing.
        StringBuilder formNumberText = new StringBuilder().append(ViewUtils.decryptString(6531652308093998946L));
        SspResponse sspData7 = getSspData();
        formNumberText.append(sspData7 != null ? sspData7.getFormNumber() : null);
        textView2.setText(formNumberText.toString());
        TextView textView3 = sspInstallmentPaymentBinding.tvDetailTotalPayment;
        SspResponse sspData8 = getSspData();
        // Amounts are converted through their string form. For example, a value printing as
        // "2500000" parses to 2500000.0 before formatting. If the response or the amount is null,
        // the field is left empty. Non-null amounts must be numeric.
        textView3.setText(formatAmount(sspData8 != null ? sspData8.getTotalAmount() : null));
        TextView textView4 = sspInstallmentPaymentBinding.tvTotalPaymentAfterCalculation;
        SspResponse sspData9 = getSspData();
        // Same source as tvDetailTotalPayment: both fields show getTotalAmount, so they always
        // match.
        textView4.setText(formatAmount(sspData9 != null ? sspData9.getTotalAmount() : null));
        TextView textView5 = sspInstallmentPaymentBinding.tvSspCost;
        SspResponse sspData10 = getSspData();
        textView5.setText(formatAmount(sspData10 != null ? sspData10.getSspAmount() : null));
        TextView textView6 = sspInstallmentPaymentBinding.tvSsrCost;
        SspResponse sspData11 = getSspData();
        // The fallback here is always null, so a missing SSR amount leaves the field empty just like the others.
        textView6.setText(formatAmount(sspData11 != null ? sspData11.getSsrAmount() : ssrAmount));
        sspInstallmentPaymentBinding.tvViewAllInstallments.setOnClickListener(new PaymentClickListener(this, 1));
        sspInstallmentPaymentBinding.llExpandablePaymentDetail.setOnClickListener(new ScholarshipDispatchClickListener(2, this, sspInstallmentPaymentBinding));
    }

    /**
     * Opens the detail screen with an explicit Intent that carries no extras, so that screen
     * receives nothing from this one through the Intent.
     */
    private static final void handleViewDetailClick(SspInstallmentPaymentActivity sspInstallmentPaymentActivity, View view) {
        Checks.checkNotNullParameter(sspInstallmentPaymentActivity, ViewUtils.decryptString(6531652265144325986L));
        DetailInstallmentPaymentActivity.Companion.getClass();
        ViewUtils.decryptString(6531652771950466914L);
        sspInstallmentPaymentActivity.startActivity(new Intent(sspInstallmentPaymentActivity, (Class<?>) DetailInstallmentPaymentActivity.class));
    }

    /**
     * The flag is flipped first, and all three view changes derive from the new value, keeping
     * them in step. From collapsed (false), one click sets true, shows the up chevron and the
     * close-detail label, and expands the layout. A second click reverses each.
     */
    private static final void handleToggleDetail(SspInstallmentPaymentActivity sspInstallmentPaymentActivity, SspInstallmentPaymentBinding sspInstallmentPaymentBinding, View view) {
        Checks.checkNotNullParameter(sspInstallmentPaymentActivity, ViewUtils.decryptString(6531652235079554914L));
        Checks.checkNotNullParameter(sspInstallmentPaymentBinding, ViewUtils.decryptString(6531652205014783842L));
        sspInstallmentPaymentActivity.isPaymentDetailExpanded = !sspInstallmentPaymentActivity.isPaymentDetailExpanded;
        sspInstallmentPaymentBinding.ivChevronExpandablePaymentDetail.setImageResource(sspInstallmentPaymentActivity.isPaymentDetailExpanded ? R.drawable.ic_lucide_chevron_up : R.drawable.ic_lucide_chevron_down);
        sspInstallmentPaymentBinding.tvViewDetailPaymentDetail.setText(sspInstallmentPaymentActivity.getString(sspInstallmentPaymentActivity.isPaymentDetailExpanded ? R.string.close_detail : R.string.view_detail));
        sspInstallmentPaymentBinding.elPaymentDetail.setExpanded(sspInstallmentPaymentActivity.isPaymentDetailExpanded);
    }

    @Override
    public SspInstallmentPaymentBinding createBinding() {
        // Inflated without a parent, so the root is a standalone view that the binding owns.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_ssp_installment_payment, null, false);
        // i always holds the id being checked. Each nested branch updates it before its lookup, so
        // when one fails, i names the missing view for the exception at the end.
        int i = R.id.app_bar_layout;
        // The app bar, both cards, ll_payment_detail, the installment name, payment date, payment
        // status and divider are only checked for presence. They are not stored in the binding.
        if (((AppBarLayout) ViewFinder.findView(viewInflate, R.id.app_bar_layout)) != null) {
            i = R.id.cv_current_installment_payment;
            if (((MaterialCardView) ViewFinder.findView(viewInflate, R.id.cv_current_installment_payment)) != null) {
                i = R.id.cv_payment_status;
                if (((MaterialCardView) ViewFinder.findView(viewInflate, R.id.cv_payment_status)) != null) {
                    i = R.id.el_payment_detail;
                    ExpandableLayout expandableLayout = (ExpandableLayout) ViewFinder.findView(viewInflate, R.id.el_payment_detail);
                    if (expandableLayout != null) {
                        i = R.id.iv_chevron_expandable_payment_detail;
                        ImageView imageView = (ImageView) ViewFinder.findView(viewInflate, R.id.iv_chevron_expandable_payment_detail);
                        if (imageView != null) {
                            i = R.id.ll_expandable_payment_detail;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(viewInflate, R.id.ll_expandable_payment_detail);
                            if (linearLayout != null) {
                                i = R.id.ll_payment_detail;
                                if (((LinearLayout) ViewFinder.findView(viewInflate, R.id.ll_payment_detail)) != null) {
                                    i = R.id.toolbar;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findView(viewInflate, R.id.toolbar);
                                    if (materialToolbar != null) {
                                        i = R.id.tv_congratulation;
                                        TextView textView = (TextView) ViewFinder.findView(viewInflate, R.id.tv_congratulation);
                                        if (textView != null) {
                                            i = R.id.tv_detail_total_payment;
                                            TextView textView2 = (TextView) ViewFinder.findView(viewInflate, R.id.tv_detail_total_payment);
                                            if (textView2 != null) {
                                                i = R.id.tv_form_number;
                                                TextView textView3 = (TextView) ViewFinder.findView(viewInflate, R.id.tv_form_number);
                                                if (textView3 != null) {
                                                    i = R.id.tv_installment_name;
                                                    if (((TextView) ViewFinder.findView(viewInflate, R.id.tv_installment_name)) != null) {
                                                        i = R.id.tv_payment_date;
                                                        if (((TextView) ViewFinder.findView(viewInflate, R.id.tv_payment_date)) != null) {
                                                            i = R.id.tv_payment_status;
                                                            if (((TextView) ViewFinder.findView(viewInflate, R.id.tv_payment_status)) != null) {
                                                                i = R.id.tv_ssp_cost;
                                                                TextView textView4 = (TextView) ViewFinder.findView(viewInflate, R.id.tv_ssp_cost);
                                                                if (textView4 != null) {
                                                                    i = R.id.tv_ssr_cost;
                                                                    TextView textView5 = (TextView) ViewFinder.findView(viewInflate, R.id.tv_ssr_cost);
                                                                    if (textView5 != null) {
                                                                        i = R.id.tv_total_payment_after_calculation;
                                                                        TextView textView6 = (TextView) ViewFinder.findView(viewInflate, R.id.tv_total_payment_after_calculation);
                                                                        if (textView6 != null) {
                                                                            i = R.id.tv_view_all_installments;
                                                                            TextView textView7 = (TextView) ViewFinder.findView(viewInflate, R.id.tv_view_all_installments);
                                                                            if (textView7 != null) {
                                                                                i = R.id.tv_view_detail_payment_detail;
                                                                                TextView textView8 = (TextView) ViewFinder.findView(viewInflate, R.id.tv_view_detail_payment_detail);
                                                                                if (textView8 != null) {
                                                                                    i = R.id.v_divider;
                                                                                    if (ViewFinder.findView(viewInflate, R.id.v_divider) != null) {
                                                                                        // The root is cast to ConstraintLayout, so the
                                                                                        // layout's root element has to be one.
                                                                                        SspInstallmentPaymentBinding sspInstallmentPaymentBinding = new SspInstallmentPaymentBinding((ConstraintLayout) viewInflate, expandableLayout, imageView, linearLayout, materialToolbar, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                                        ViewUtils.decryptString(6531652363928573794L);
                                                                                        return sspInstallmentPaymentBinding;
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
        // Reached only when a required view is absent. The resource name for i is appended to the
        // message; for example, a missing toolbar reports the toolbar's resource name.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException(ViewUtils.decryptString(6531435639878817634L).concat(resourceName));
    }

    /**
     * May return null. Every caller in this class guards against that before reading a field.
     */
    private final SspResponse getSspData() {
        return (SspResponse) this.sspDataLazy.getValue();
    }

    private static CharSequence formatAmount(Object amount) {
        // The String.valueOf round trip accepts any numeric type getTotalAmount and the other
        // getters return. Text that Double.parseDouble rejects throws NumberFormatException.
        return amount == null ? "" : CurrencyFormatter.format(Double.parseDouble(String.valueOf(amount)));
    }

    private final void setupToolbar() {
        // setSupportActionBar comes first so getSupportActionBar returns an action bar for this
        // toolbar. The up arrow is enabled only when one is present.
        setSupportActionBar(((SspInstallmentPaymentBinding) getBinding()).toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ((SspInstallmentPaymentBinding) getBinding()).toolbar.setNavigationOnClickListener(new PaymentClickListener(this, 0));
    }

    /**
     * Treats the up action like back, so both end in whenBackPressed and therefore in finish().
     */
    private static final void handleNavigateUp(SspInstallmentPaymentActivity sspInstallmentPaymentActivity, View view) {
        Checks.checkNotNullParameter(sspInstallmentPaymentActivity, ViewUtils.decryptString(6531652157770143586L));
        sspInstallmentPaymentActivity.whenBackPressed();
    }

    @Override
    public void onSetup(Bundle bundle) {
        // Base setup runs first, then the views are filled, and only then is the pending-state
        // observer attached.
        super.onSetup(bundle);
        setupView();
        setupObserver();
    }

    @Override
    public void whenBackPressed() {
        // finish() follows the base back handling, so this screen closes after whatever the base
        // class does on back.
        super.whenBackPressed();
        finish();
    }

    // The detail toggle under the name the shared click dispatcher calls.
    public static void onToggleDetailClicked(SspInstallmentPaymentActivity activity, SspInstallmentPaymentBinding binding, View view) {
        handleToggleDetail(activity, binding, view);
    }
}
