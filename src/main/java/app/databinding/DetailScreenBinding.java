/*
 * Binds a screen made of an app bar, a toolbar, a scroll view and six cards to typed fields.
 * inflate creates the view tree from a layout resource and hands it to bind. bind walks the
 * required ids in a fixed order and builds the binding only when every one is found. A missing id
 * ends the walk and raises NullPointerException naming that resource, so the layout and this class
 * must be changed together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevo.educationalapp.android.R;

public final class DetailScreenBinding implements ViewBinding {
    /**
     * bind casts the given root to ConstraintLayout, so a layout with another top element fails
     * with ClassCastException.
     */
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
        return this.root;
    }

    /** Inflates activity_dashboard_psb (the PSB dashboard) and binds it. */
    public static DetailScreenBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the unattached root. The layout_
        // attributes on that root are then not applied, because there is no parent to build layout
        // params from.
        return bind(inflater.inflate(R.layout.activity_dashboard_psb, null, false));
    }

    /** Looks up the app bar, the six cards, the scroll view and the toolbar below root. */
    public static DetailScreenBinding bind(View root) {
        // id always holds the id of the lookup in progress, so when a lookup yields null the
        // exception names that view. For example, with card_third absent, the walk stops after
        // card_second and the message ends with card_third's resource name.
        int id = R.id.app_bar;
        // ViewBindings.findChildViewById is generic, so the cast happens on assignment. A view of
        // the wrong class therefore throws ClassCastException rather than being treated as
        // missing.
        AppBarLayout appBar = ViewBindings.findChildViewById(root, id);
        if (appBar != null) {
            id = R.id.card_first;
            MaterialCardView cardFirst = ViewBindings.findChildViewById(root, id);
            if (cardFirst != null) {
                id = R.id.card_second;
                MaterialCardView cardSecond = ViewBindings.findChildViewById(root, id);
                if (cardSecond != null) {
                    id = R.id.card_third;
                    MaterialCardView cardThird = ViewBindings.findChildViewById(root, id);
                    if (cardThird != null) {
                        id = R.id.card_fourth;
                        MaterialCardView cardFourth = ViewBindings.findChildViewById(root, id);
                        if (cardFourth != null) {
                            id = R.id.card_fifth;
                            MaterialCardView cardFifth = ViewBindings.findChildViewById(root, id);
                            if (cardFifth != null) {
                                id = R.id.card_sixth;
                                MaterialCardView cardSixth = ViewBindings.findChildViewById(root, id);
                                if (cardSixth != null) {
                                    id = R.id.scroll_view;
                                    ScrollView scrollView = ViewBindings.findChildViewById(root, id);
                                    if (scrollView != null) {
                                        id = R.id.toolbar;
                                        MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
                                        if (toolbar != null) {
                                            // Reached only after all nine lookups have succeeded.
                                            return new DetailScreenBinding((ConstraintLayout) root, appBar, cardFirst, cardSecond, cardThird, cardFourth, cardFifth, cardSixth, scrollView, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name. It throws
        // Resources.NotFoundException if root's resources do not know the id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
