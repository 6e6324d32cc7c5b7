/*
 * Shows the report screen from activity_report_napza. createBinding inflates the layout and checks
 * that five child views exist, in a fixed order, before wrapping the root in a RootBinding; the
 * first missing one aborts with a NullPointerException naming its resource. onSetup runs the base
 * setup and then setupView, and a back press runs the base handler and then closes the activity.
 */
package com.dalrevo.educationalapp.android.modules.ui.studentActivities.reportNapza;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.BaseActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrevo.educationalapp.android.R;

import app.databinding.RootBinding;


import views.ViewFinder;

public final class ReportNapzaActivity extends BaseActivity {

    @Override
    public RootBinding createBinding() {
        // Null parent and attachToRoot false return the tree unattached and without parent layout
        // params.
        final View rootView = this.getLayoutInflater().inflate(R.layout.activity_report_napza, null, false);
        // missingId is moved to each view's id just before that lookup, so when a lookup fails it
        // still names that view; for example, a missing filter card leaves
        // cv_filter_prospective_student_data.
        int missingId = R.id.app_bar_layout;
        final AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildView(rootView, R.id.app_bar_layout);
        if (appBarLayout != null) {
            missingId = R.id.cv_filter_prospective_student_data;
            final MaterialCardView filterCard = (MaterialCardView) ViewFinder.findChildView(rootView, R.id.cv_filter_prospective_student_data);
            if (filterCard != null) {
                missingId = R.id.et_search_purchase_history;
                final TextInputEditText searchEditText = (TextInputEditText) ViewFinder.findChildView(rootView, R.id.et_search_purchase_history);
                if (searchEditText != null) {
                    missingId = R.id.til_search_prospective_student_data;
                    final TextInputLayout searchLayout = (TextInputLayout) ViewFinder.findChildView(rootView, R.id.til_search_prospective_student_data);
                    if (searchLayout != null) {
                        missingId = R.id.toolbar;
                        final MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildView(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            // The found children are only checked, not stored; the cast requires
                            // the layout's root to be a ConstraintLayout.
                            final RootBinding binding = new RootBinding((ConstraintLayout) rootView);
                            app.viewutil.ViewUtils.decryptString(6532084416163714914L);
                            return binding;
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(app.viewutil.ViewUtils.decryptString(6531436189634631522L).concat(resourceName));
    }

    private final void setupView() {
        RootBinding binding = (RootBinding) getBinding();
    }

    @Override
    public void onSetup(Bundle savedInstanceState) {
        super.onSetup(savedInstanceState);
        setupView();
    }

    @Override
    public void whenBackPressed() {
        super.whenBackPressed();
        finish();
    }
}
