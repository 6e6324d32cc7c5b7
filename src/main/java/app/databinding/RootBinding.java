/*
 * Wraps only a ConstraintLayout passed in by the caller and returns it as the binding's root view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RootBinding implements ViewBinding {

    public final ConstraintLayout root;

    public RootBinding(
            ConstraintLayout rootView) {

        root = rootView;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
