/*
 * Gives typed access to the image-preview layout's ConstraintLayout root and three children: a
 * TextView, a MaterialToolbar and a ViewPager2. inflate passes the new tree to bind, which finds
 * the three ids in order and builds the binding only if all of them exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of R.layout.activity_image_preview.
 */
public final class ImagePreviewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Each is set once by the constructor and never reassigned, and each points into the tree
     * returned by getRoot.
     */
    public final TextView textIndicator;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    public ImagePreviewBinding(ConstraintLayout rootView, TextView textIndicator, MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.textIndicator = textIndicator;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ImagePreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root comes back, and parent only supplies layout
        // parameters. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImagePreviewBinding bind(View rootView) {
        // Remembers the id being looked up; if viewPager is absent, for example, id equals
        // R.id.viewPager when the block is left.
        int id;
        missingId: {
            id = R.id.textIndicator;
            TextView textIndicator = ViewBindings.findChildViewById(rootView, id);
            if (textIndicator == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            return new ImagePreviewBinding((ConstraintLayout) rootView, textIndicator, toolbar, viewPager);
        }
        // Reusing the name missingId for this local is legal because labels and variables have
        // separate namespaces in Java. Unlike the registration bindings, the message puts a fixed
        // phrase before the resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
