/*
 * Holds a list row made of an image, a text and a nested RecyclerView inside a ConstraintLayout,
 * with kind chosen by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView textView;

    public ListItemBinding(ConstraintLayout root, ImageView imageView, RecyclerView recyclerView, TextView textView, int kind) {
        this.kind = kind;
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        // kind has no effect here: the switch has only a default branch, so root is returned for
        // every value.
        switch (this.kind) {
            default:
                return this.root;
        }
    }
}
