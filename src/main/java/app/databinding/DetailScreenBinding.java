package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Holder for a detail screen with an app bar, a scroll view and six cards. The constructor stores
 * each view as given and does no lookup or null check.
 */
public final class DetailScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final MaterialCardView cardFirst;
    public final MaterialCardView cardSecond;
    public final MaterialCardView cardThird;
    public final MaterialCardView cardFourth;
    public final MaterialCardView cardFifth;
    public final MaterialCardView cardSixth;
    public final ScrollView scrollView;
    public final MaterialToolbar toolbar;

    public DetailScreenBinding(ConstraintLayout root, AppBarLayout appBar, MaterialCardView cardFirst, MaterialCardView cardSecond, MaterialCardView cardThird, MaterialCardView cardFourth, MaterialCardView cardFifth, MaterialCardView cardSixth, ScrollView scrollView, MaterialToolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.cardFifth = cardFifth;
        this.cardSixth = cardSixth;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // Returns the outer ConstraintLayout, not the ScrollView inside it.
        return this.root;
    }
}
