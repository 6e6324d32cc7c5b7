/*
 * Shows an installment payment detail screen: it inflates its layout, checks that each expected
 * child view exists, and keeps the root, the list and the toolbar in a binding. On setup it wires
 * the toolbar's up arrow, fills the installment adapter with a fixed list of ten strings through a
 * DiffUtil pass, and attaches the adapter with a vertical linear layout. The back action and the
 * navigation click both end in finish().
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.installmentPayment.detail;

import listdiff.LayoutUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.RecyclerAppBarAltBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.p_2;
import com.dalrevo.educationalapp.android.R;

import app.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import installmentdetail.DetailCompanion;

import app.installment.ui.InstallmentAdapter;

import viewbinding.ViewFinder;

import util.functional.Checks;

import androidx.appcompat.app.ActionBar;

import app.remote.state.ListDiffCallback;

import app.viewutil.ViewUtils;
import kotlin.collections.CollectionsKt;

public final class DetailInstallmentPaymentActivity extends BaseActivity {

    public static final DetailCompanion Companion = new DetailCompanion();

    /**
     * One adapter per activity instance; setupView appends to its items list and notifies it, and
     * only then attaches it to the RecyclerView.
     */
    private final InstallmentAdapter installmentAdapter = new InstallmentAdapter();

    // Entry point used by the toolbar's navigation click listener.
    public static void onNavigationClicked(DetailInstallmentPaymentActivity activity, View view) {
        handleNavigationClick(activity, view);
    }

    private static final void handleNavigationClick(DetailInstallmentPaymentActivity activity, View view) {
        Checks.checkNotNull(activity, ViewUtils.decryptString(6531652578676938594L));
        activity.finish();
    }

    private final void setupToolbar() {
        setSupportActionBar(((RecyclerAppBarAltBinding) getBinding()).toolbar);

        // getSupportActionBar may return null, so each flag is set only when a bar exists; a null
        // bar just skips that flag.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }
        ((RecyclerAppBarAltBinding) getBinding()).toolbar.setNavigationOnClickListener(new p_2(this, 22));
    }

    private final void setupView() {
        setupToolbar();

        RecyclerView recyclerView = ((RecyclerAppBarAltBinding) getBinding()).recyclerView;
        InstallmentAdapter installmentAdapter = this.installmentAdapter;
        // The new contents are a fixed list of ten strings; nothing here depends on their text.
        List list = CollectionsKt.listOf(new String[]{ViewUtils.decryptString(6531652668871251810L),
                ViewUtils.decryptString(6531652660281317218L), ViewUtils.decryptString(6531652651691382626L),
                ViewUtils.decryptString(6531652643101448034L), ViewUtils.decryptString(6531652634511513442L),
                ViewUtils.decryptString(6531652625921578850L), ViewUtils.decryptString(6531652617331644258L),
                ViewUtils.decryptString(6531652608741709666L), ViewUtils.decryptString(6531652600151775074L),
                ViewUtils.decryptString(6531652591561840482L)});
        ViewUtils.decryptString(6531653021058570082L);
        ArrayList items = installmentAdapter.items;
        // The diff compares the adapter's current items with the new list before addAll changes
        // them; on a first setup the old list is empty, so the result is a single insertion of 10
        // rows at positions 0 to 9.
        DiffUtil.DiffResult diffResult = LayoutUtils.calculateDiff(new ListDiffCallback(items, list), 6531652995288766306L, items);
        // The stored items match the diff's new list only when items was empty before this call,
        // as on a first setup, because addAll appends.
        items.addAll(list);
        // Dispatching after the list is updated keeps the notified positions consistent with what
        // the adapter reads when it rebinds.
        diffResult.dispatchUpdatesTo(installmentAdapter);

        recyclerView.setAdapter(installmentAdapter);
        // Without a layout manager the RecyclerView lays out no rows; this one stacks them
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onSetup(Bundle bundle) {
        // Base setup runs first; setupView then reads the binding and builds the toolbar and list.
        super.onSetup(bundle);
        setupView();
    }

    @Override
    public void whenBackPressed() {
        // finish() follows the base handling, so the screen closes on back as it does on the up
        // arrow.
        super.whenBackPressed();
        finish();
    }

    @Override
    public RecyclerAppBarAltBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_detail_installment_payment, null, false);
        // i10 always holds the id being looked up, so when a check fails, control drops out of the
        // nesting with i10 naming the first missing view.
        int i10 = R.id.app_bar_layout;
        // Views that are only checked for presence are not kept; the binding stores just the root,
        // the RecyclerView and the toolbar.
        if (((AppBarLayout) ViewFinder.findChildViewById(inflate, R.id.app_bar_layout)) != null) {
            i10 = R.id.el_payment_detail;
            if (((ExpandableLayout) ViewFinder.findChildViewById(inflate, R.id.el_payment_detail)) != null) {
                i10 = R.id.iv_chevron_expandable_payment_detail;
                if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_chevron_expandable_payment_detail)) != null) {
                    i10 = R.id.ll_expandable_payment_detail;
                    if (((LinearLayout) ViewFinder.findChildViewById(inflate, R.id.ll_expandable_payment_detail)) != null) {
                        i10 = R.id.ll_payment_detail;
                        if (((LinearLayout) ViewFinder.findChildViewById(inflate, R.id.ll_payment_detail)) != null) {
                            i10 = R.id.rv_list_installment_payment;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rv_list_installment_payment);
                            if (recyclerView != null) {
                                i10 = R.id.toolbar;
                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(inflate, R.id.toolbar);
                                if (materialToolbar != null) {
                                    i10 = R.id.tv_detail_total_payment;
                                    if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tv_detail_total_payment)) != null) {
                                        i10 = R.id.tv_form_number;
                                        if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tv_form_number)) != null) {
                                            i10 = R.id.tv_ssp_cost;
                                            if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tv_ssp_cost)) != null) {
                                                i10 = R.id.tv_ssr_cost;
                                                if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tv_ssr_cost)) != null) {
                                                    i10 = R.id.tv_total_payment_after_calculation;
                                                    if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tv_total_payment_after_calculation)) != null) {
                                                        i10 = R.id.tv_view_detail_payment_detail;
                                                        if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tv_view_detail_payment_detail)) != null) {
                                                            // Reached only when all 13 lookups succeed; the root
                                                            // is cast to ConstraintLayout, so the layout's root
                                                            // must be one.
                                                            RecyclerAppBarAltBinding recyclerAppBarAltBinding = new RecyclerAppBarAltBinding((ConstraintLayout) inflate, recyclerView, materialToolbar);
                                                            ViewUtils.decryptString(6531652724705826658L);
                                                            return recyclerAppBarAltBinding;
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
        // A layout without the toolbar view fails here with i10 equal to R.id.toolbar, so the
        // message ends with that id's resource name.
        String resourceName = inflate.getResources().getResourceName(i10);
        throw new NullPointerException(ViewUtils.decryptString(6531445123166607202L).concat(resourceName));
    }
}
