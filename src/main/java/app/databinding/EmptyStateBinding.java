/*
 * Binds an empty-result panel made of an icon, a title and a message. bind looks up the three
 * children below a given view, which must itself be a ConstraintLayout, and records kind 1. The
 * same root object is returned by both getRoot and getContainer.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrevo.educationalapp.android.R;

import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import app.viewutil.ViewUtils;

public final class EmptyStateBinding implements ViewBinding {
    /**
     * Set by whoever calls the constructor, or to 1 by bind. getRoot ignores it and returns root
     * for every value.
     */
    public final int kind;
    public final ConstraintLayout root;
    public final ImageView emptyIcon;
    public final TextView messageText;
    public final TextView titleText;

    public EmptyStateBinding(ConstraintLayout root, ImageView emptyIcon, TextView messageText, TextView titleText, int kind) {
        this.kind = kind;
        this.root = root;
        this.emptyIcon = emptyIcon;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public static EmptyStateBinding bind(View view) {
        // id follows each lookup so the exception can name the first missing child. For example, a
        // missing tv_not_found_message leaves id at R.id.tv_not_found_message.
        int id = R.id.iv_not_found;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_not_found);
        if (imageView != null) {
            id = R.id.tv_not_found_message;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tv_not_found_message);
            if (textView != null) {
                id = R.id.tv_not_found_title;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_not_found_title);
                if (textView2 != null) {
                    // bind does not inflate anything: view must already be the panel's root, and
                    // the cast requires it to be a ConstraintLayout.
                    return new EmptyStateBinding((ConstraintLayout) view, imageView, textView, textView2, 1);
                }
            }
        }
        // Reports the first required view that is missing from the layout.
        throw new NullPointerException(ViewUtils.decryptString(6531424842331035490L).concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        switch (this.kind) {
            default:
                return this.root;
        }
    }

    public final ConstraintLayout getContainer() {
        return this.root;
    }
}
