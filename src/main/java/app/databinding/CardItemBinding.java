/*
 * Holds the views of a card-style item layout that comes in several variants. Each constructor
 * builds one variant and sets kind. Fields use the widest common type (View, TextView, ViewGroup)
 * so that every variant can fill them, and callers cast back when they need the concrete widget.
 * getRoot and asConstraintLayout read kind to decide how container is cast, so kind and the
 * container's real class must agree.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    /**
     * Typed as ViewGroup because the kind-2 constructor stores a LinearLayout here and the other
     * constructors store a ConstraintLayout.
     */
    public final ViewGroup container;
    public final View firstView;
    /**
     * Typed as TextView rather than View because this field receives both MaterialButtons, which
     * are TextView subclasses, and plain TextViews.
     */
    public final TextView secondView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
    public final View thirdView;
    // Layout variant this binding was created for; variant 2 has a LinearLayout root.
    public final int kind;

    /**
     * Kind 0 takes two buttons, two cards and two images. Its parameter types are what set it
     * apart from the other seven-argument constructor.
     */
    public CardItemBinding(ConstraintLayout container, MaterialButton firstView, MaterialButton secondView, MaterialCardView fourthView, MaterialCardView fifthView, ImageView thirdView, ImageView sixthView) {
        this.kind = 0;
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.thirdView = thirdView;
        this.sixthView = sixthView;
    }

    /**
     * This is the only constructor whose kind comes from the caller. Its container is a
     * ConstraintLayout, so passing 2 would make the LinearLayout cast in getRoot throw
     * ClassCastException.
     */
    public CardItemBinding(ConstraintLayout container, MaterialCardView fourthView, View firstView, TextView secondView, TextView fifthView, TextView thirdView, TextView sixthView, int kind) {
        this.kind = kind;
        this.container = container;
        this.fourthView = fourthView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.fifthView = fifthView;
        this.thirdView = thirdView;
        this.sixthView = sixthView;
    }

    /**
     * Kind 2 is the only variant whose container is a LinearLayout.
     */
    public CardItemBinding(LinearLayout container, MaterialButton firstView, MaterialButton secondView, ImageView thirdView, TextView fourthView, TextView fifthView, TextView sixthView) {
        this.kind = 2;
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
    }

    public CardItemBinding(ConstraintLayout container, MaterialCardView fourthView, ImageView thirdView, ImageView sixthView, TextView firstView, TextView secondView, TextView fifthView) {
        this.kind = 1;
        this.container = container;
        this.fourthView = fourthView;
        this.thirdView = thirdView;
        this.sixthView = sixthView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.fifthView = fifthView;
    }

    @Override
    public View getRoot() {
        // Kind 2 returns the LinearLayout directly. Every other value, including 3 from the second
        // constructor and unknown values, goes through asConstraintLayout.
        switch (this.kind) {
            case 0:
                return asConstraintLayout();
            case 1:
                return asConstraintLayout();
            case 2:
                return (LinearLayout) this.container;
            case 3:
                return asConstraintLayout();
            default:
                return asConstraintLayout();
        }
    }

    /**
     * Every branch performs the same cast. It therefore works for kinds 0, 1 and 3 but throws
     * ClassCastException for a kind-2 binding, whose container is a LinearLayout.
     */
    public ConstraintLayout asConstraintLayout() {
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) this.container;
            case 1:
                return (ConstraintLayout) this.container;
            case 3:
                return (ConstraintLayout) this.container;
            default:
                return (ConstraintLayout) this.container;
        }
    }
}
