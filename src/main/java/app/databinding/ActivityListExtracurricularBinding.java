/*
 * Binds an extracurricular list screen: a warning card and its text, a search field, an
 * empty-state layout, the list, a toolbar and a description label. inflate builds the layout and
 * calls bind, which resolves seven child views under the root and wraps the empty-state view in an
 * EmptyStateBinding. The constructor runs only when every lookup succeeds; otherwise bind throws
 * NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of R.layout.activity_list_extracurricular.
 */
public final class ActivityListExtracurricularBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The field names differ from the ids: paymentWarningCard comes from
     * cv_payment_warning_message, emptyState from not_found_layout and descriptionText from
     * tv_extracurricular_description.
     */
    public final MaterialCardView paymentWarningCard;
    public final TextInputEditText searchEditText;
    /**
     * A nested binding of the empty-state layout, not a plain View, so callers reach its inner
     * views through it.
     */
    public final EmptyStateBinding emptyState;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final TextView descriptionText;
    public final TextView paymentWarningText;

    public ActivityListExtracurricularBinding(ConstraintLayout rootView, MaterialCardView paymentWarningCard, TextInputEditText searchEditText, EmptyStateBinding emptyState, RecyclerView recyclerView, MaterialToolbar toolbar, TextView descriptionText, TextView paymentWarningText) {
        this.rootView = rootView;
        this.paymentWarningCard = paymentWarningCard;
        this.searchEditText = searchEditText;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.descriptionText = descriptionText;
        this.paymentWarningText = paymentWarningText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityListExtracurricularBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityListExtracurricularBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; attaching is the
        // explicit addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_list_extracurricular, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityListExtracurricularBinding bind(View rootView) {
        int id;
        // Lookups run in alphabetical id order, and a break keeps id on the failed one. For
        // example, if both tv_payment_warning_message and rv_list_extracurricular are absent, the
        // message names rv_list_extracurricular.
        missingId: {
            id = R.id.cv_payment_warning_message;
            MaterialCardView paymentWarningCard = ViewBindings.findChildViewById(rootView, id);
            if (paymentWarningCard == null) {
                break missingId;
            }
            id = R.id.et_search_extracurricular;
            TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }
            id = R.id.not_found_layout;
            View emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }
            // Wrapped only after the null check, so EmptyStateBinding.bind gets a found view, and
            // it runs before the last four lookups.
            EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);
            id = R.id.rv_list_extracurricular;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_extracurricular_description;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.tv_payment_warning_message;
            TextView paymentWarningText = ViewBindings.findChildViewById(rootView, id);
            if (paymentWarningText == null) {
                break missingId;
            }
            // The cast assumes a ConstraintLayout root; any other root type throws
            // ClassCastException here after all seven lookups pass.
            return new ActivityListExtracurricularBinding((ConstraintLayout) rootView, paymentWarningCard, searchEditText, emptyState, recyclerView, toolbar, descriptionText, paymentWarningText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the full resource name of the id that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
