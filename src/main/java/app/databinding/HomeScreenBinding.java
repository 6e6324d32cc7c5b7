/*
 * Holds the root and the views of a screen with an app bar, a toolbar, a card, two buttons and a
 * ViewPager2. Its fields are exactly the references passed to the constructor, with no lookup or
 * checking.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class HomeScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialCardView card;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * The two MaterialButton parameters are adjacent and share a type, so swapping them at a call
     * site compiles without error.
     */
    public HomeScreenBinding(ConstraintLayout root, AppBarLayout appBar, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialCardView card, MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.root = root;
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.card = card;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
