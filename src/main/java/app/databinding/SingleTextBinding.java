/*
 * Pairs a ConstraintLayout root with one TextView, both supplied by the caller. getRoot returns
 * the root, and the text view is reached through its public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView textView;

    public SingleTextBinding(
            ConstraintLayout rootView,

            TextView textView) {

        root = rootView;

        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
