/*
 * Wraps a container and one child view for layouts whose root class depends on kind. Kinds 0 and 1
 * use a LinearLayout, and any other kind uses a FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class MultiLayoutBinding implements ViewBinding {
    // Layout variant this binding was created for; decides the root's type.
    public final int kind;
    public final ViewGroup container;
    public final View view;

    public MultiLayoutBinding(int kind, View view, ViewGroup container) {
        this.kind = kind;
        this.container = container;
        this.view = view;
    }

    @Override
    public View getRoot() {
        // The casts are checked at call time, so a container whose class does not match kind
        // throws ClassCastException. For example, kind 2 with a LinearLayout container fails here.
        switch (this.kind) {
            case 0:
                return asLinearLayout();
            case 1:
                return asLinearLayout();
            default:
                return (FrameLayout) this.container;
        }
    }

    /**
     * Valid only for kinds 0 and 1; both branches perform the same cast.
     */
    public LinearLayout asLinearLayout() {
        switch (this.kind) {
            case 0:
                return (LinearLayout) this.container;
            default:
                return (LinearLayout) this.container;
        }
    }
}
