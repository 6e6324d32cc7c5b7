/*
 * Builds and runs the screen for a prospective student's parent data. createBinding inflates the
 * layout and checks that the app bar, the address, father and mother sections and the toolbar are
 * all present. It then wraps the root and the toolbar in a ToolbarBinding. onSetup installs that
 * toolbar as the action bar with an up arrow, and whenBackPressed ends the activity with finish().
 * setupToolBar reads the toolbar through getBinding(), so it depends on createBinding having
 * returned a binding.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.parent;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ToolbarBinding;

import app.ui.BaseActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.p_2;
import com.dalrevo.educationalapp.android.R;

import parentdata.ProspectStudentParentDataActivityCompanion;

import androidx.appcompat.app.ActionBar;

import app.viewutil.ViewUtils;


import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Activity untuk menampilkan data parent student.
 */
public final class ProspectStudentParentDataActivity extends BaseActivity<ToolbarBinding> {

    public static final ProspectStudentParentDataActivityCompanion Companion = new ProspectStudentParentDataActivityCompanion();

    @Override
    public ToolbarBinding createBinding() {
        // The layout is inflated with a null parent and attachToRoot false, so nothing is attached
        // here. Its root is cast to ConstraintLayout further down, so the layout's root must be
        // that type.
        View view = getLayoutInflater().inflate(R.layout.activity_prospect_student_parent_data, null, false);
        // Semua view yang dibutuhkan harus ada di layout; jika tidak, id yang hilang dilaporkan.
        int id = R.id.app_bar_layout;
        // id is moved forward before each lookup, so the first view that is missing leaves its own
        // id in id. For example, if the father section is absent, the chain falls through with id
        // equal to R.id.ll_prospect_student_father_data.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar_layout) != null) {
            id = R.id.ll_prospect_student_address;
            // Only the toolbar is kept for the binding. The three LinearLayout lookups only prove
            // that those sections are present.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_prospect_student_address) != null) {
                id = R.id.ll_prospect_student_father_data;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_prospect_student_father_data) != null) {
                    id = R.id.ll_prospect_student_mother_data;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_prospect_student_mother_data) != null) {
                        id = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            ToolbarBinding binding = new ToolbarBinding((ConstraintLayout) view, toolbar);
                            ViewUtils.decryptString(6532173352051513186L);
                            return binding;
                        }
                    }
                }
            }
        }
        // This point is reached only when some lookup returned null. getResourceName turns the id
        // of that view into its resource name, which is appended to the exception text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(ViewUtils.decryptString(6531436876829398882L).concat(resourceName));
    }

    /**
     * Up and home display are set on whatever action bar getSupportActionBar returns after
     * setSupportActionBar. Each call is guarded because that getter may return null.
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
        getBinding().toolbar.setNavigationOnClickListener(new p_2(this, 25));
    }

    /**
     * Static form that takes the activity as this$0. checkNotNullParameter throws at once if it is
     * null; otherwise finish() closes the screen.
     */
    public static void onNavigationClick(ProspectStudentParentDataActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, ViewUtils.decryptString(6532173296216938338L));
        this$0.finish();
    }

    private void setupViews() {

    }

    /**
     * super.onSetup runs before setupToolBar, so the base class finishes its own setup before the
     * toolbar is wired.
     */
    @Override
    public void onSetup(Bundle savedInstanceState) {
        super.onSetup(savedInstanceState);
        setupToolBar();
    }

    /**
     * The base back handling runs first, then finish() closes this screen.
     */
    @Override
    public void whenBackPressed() {
        super.whenBackPressed();
        finish();
    }

}
