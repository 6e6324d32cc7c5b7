/*
 * Same fields and behaviour as RecyclerAppBarAltBinding: a caller-supplied ConstraintLayout root,
 * RecyclerView and Material toolbar, with getRoot returning the root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class RecyclerAppBarBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public RecyclerAppBarBinding(
            ConstraintLayout rootView,

            RecyclerView recyclerView,

            MaterialToolbar toolbar) {

        root = rootView;

        this.recyclerView = recyclerView;

        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
