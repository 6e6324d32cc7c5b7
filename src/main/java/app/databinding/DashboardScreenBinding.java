/*
 * Holds the root and the views of a screen with one button, five cards and a toolbar. It does no
 * lookup or checking of its own, so its fields are exactly the references the caller passed to the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class DashboardScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final MaterialCardView cardFirst;
    public final MaterialCardView cardSecond;
    public final MaterialCardView cardThird;
    public final MaterialCardView cardFourth;
    public final MaterialCardView cardFifth;
    public final MaterialToolbar toolbar;

    /**
     * The five card parameters share one type. Swapping two of them at a call site therefore
     * compiles without error and silently binds the wrong card to the field.
     */
    public DashboardScreenBinding(ConstraintLayout root, MaterialButton button, MaterialCardView cardFirst, MaterialCardView cardSecond, MaterialCardView cardThird, MaterialCardView cardFourth, MaterialCardView cardFifth, MaterialToolbar toolbar) {
        this.root = root;
        this.button = button;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.cardFifth = cardFifth;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
