package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a content block held nested inside ToolbarVeilBinding; it only stores its
 * ConstraintLayout root, which getRoot returns.
 */
public final class ContentBinding implements ViewBinding {

    public final ConstraintLayout root;

    public ContentBinding(
            ConstraintLayout rootView) {

        root = rootView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
