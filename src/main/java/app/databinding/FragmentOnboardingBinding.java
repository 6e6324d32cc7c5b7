/*
 * A plain holder: the constructor stores four views, getRoot hands back the root, and nothing is
 * inflated or searched.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_onboarding (OnboardingFragment.createBinding looks the views up): the
 * page's image, description and title.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView descriptionView;
    public final TextView titleView;

    /**
     * descriptionView comes before titleView and both are TextViews, so swapping them at the call
     * site compiles and swaps which view each field names.
     */
    public FragmentOnboardingBinding(ConstraintLayout root, ImageView imageView, TextView descriptionView, TextView titleView) {
        this.root = root;
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
