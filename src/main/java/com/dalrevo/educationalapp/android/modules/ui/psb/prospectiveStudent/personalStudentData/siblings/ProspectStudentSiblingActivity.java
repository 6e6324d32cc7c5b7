/*
 * Builds and runs the screen for a prospective student's sibling data. createBinding inflates the
 * layout, checks that the app bar, the sibling section and the toolbar exist, and wraps the root
 * and toolbar in a ToolbarOnlyBinding. onSetup first sets the toolbar up as the action bar with an
 * up arrow and then calls setupViews. whenBackPressed closes the activity with finish() after the
 * base handling.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.siblings;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ToolbarOnlyBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.p_2;
import com.dalrevo.educationalapp.android.R;

import app.ui.BaseActivity;

import siblingdata.ProspectStudentSiblingActivityCompanion;

import androidx.appcompat.app.ActionBar;

import app.viewutil.ViewUtils;


import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Activity untuk menampilkan data saudara calon siswa.
 */
public final class ProspectStudentSiblingActivity extends BaseActivity<ToolbarOnlyBinding> {

    public static final ProspectStudentSiblingActivityCompanion Companion = new ProspectStudentSiblingActivityCompanion();

    @Override
    public ToolbarOnlyBinding createBinding() {
        // The view is inflated without a parent and is not attached, and its root must be a
        // ConstraintLayout for the cast further down.
        View view = getLayoutInflater().inflate(R.layout.activity_prospect_student_sibling, null, false);
        // Semua view yang dibutuhkan harus ada di layout; jika tidak, id yang hilang dilaporkan.
        int id = R.id.app_bar_layout;
        // id is advanced before each lookup. For example, a missing sibling section leaves id at
        // R.id.ll_prospect_student_sibling_data, and the exception text then names it.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar_layout) != null) {
            id = R.id.ll_prospect_student_sibling_data;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_prospect_student_sibling_data) != null) {
                id = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    ToolbarOnlyBinding binding = new ToolbarOnlyBinding((ConstraintLayout) view, toolbar);
                    ViewUtils.decryptString(6532170306919700322L);
                    return binding;
                }
            }
        }
        // Reached only when a lookup returned null; the last id that was tried is turned into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(ViewUtils.decryptString(6531436601951491938L).concat(resourceName));
    }

    /**
     * Each action bar call is guarded because getSupportActionBar may return null.
     */
    private void setupToolBar() {
        setSupportActionBar(getBinding().toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }
        getBinding().toolbar.setNavigationOnClickListener(new p_2(this, 26));
    }

    /**
     * checkNotNullParameter throws on a null activity; otherwise finish() ends it.
     */
    public static void onNavigationClick(ProspectStudentSiblingActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, ViewUtils.decryptString(6532170251085125474L));
        this$0.finish();
    }

    private void setupViews() {

    }

    @Override
    public void onSetup(Bundle savedInstanceState) {
        // The base setup runs before the toolbar is wired, and setupViews comes last.
        super.onSetup(savedInstanceState);
        setupToolBar();
        setupViews();
    }

    @Override
    public void whenBackPressed() {
        super.whenBackPressed();
        finish();
    }

}
