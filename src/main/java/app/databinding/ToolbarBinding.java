/*
 * Pairs a ConstraintLayout root with a Material toolbar, both supplied by the caller. There is no
 * inflate method, and getRoot returns the root as passed.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final MaterialToolbar toolbar;

    public ToolbarBinding(
            ConstraintLayout rootView,

            MaterialToolbar toolbar) {

        root = rootView;

        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
