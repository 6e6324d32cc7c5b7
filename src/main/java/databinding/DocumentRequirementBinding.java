/*
 * Binds the layout R.layout.bottomsheet_document_requirement to typed fields. inflate builds the
 * tree and passes it to bind. bind looks up the dismiss icon, the title, the included empty-state
 * layout and the RecyclerView in that order. It wraps the empty-state view in its own
 * EmptyStateBinding before going on, and throws as soon as one id is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.EmptyStateBinding;
import com.dalrevo.educationalapp.android.R;

/**
 * View binding of R.layout.bottomsheet_document_requirement: one field per view the screen uses, looked up by id in bind().
 */
public final class DocumentRequirementBinding implements ViewBinding {
    /**
     * Private; callers reach the root only through getRoot().
     */
    private final ConstraintLayout rootView;
    public final ImageView ivDismiss;
    public final TextView tvTitle;
    public final EmptyStateBinding notFoundLayout;
    public final RecyclerView documentRequirement;

    public DocumentRequirementBinding(ConstraintLayout rootView, ImageView ivDismiss, TextView tvTitle, EmptyStateBinding notFoundLayout, RecyclerView documentRequirement) {
        this.rootView = rootView;
        this.ivDismiss = ivDismiss;
        this.tvTitle = tvTitle;
        this.notFoundLayout = notFoundLayout;
        this.documentRequirement = documentRequirement;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DocumentRequirementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root by hand when asked. A true flag with a null parent
     * throws a NullPointerException at addView.
     */
    public static DocumentRequirementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_document_requirement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the id before its lookup, so the throw below reports the first view that
     * was not found.
     */
    public static DocumentRequirementBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_dismiss;
            ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
            if (ivDismiss == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The included layout is found as a plain View and only then bound. A missing
            // not_found_layout stops here, before EmptyStateBinding.bind is ever called.
            id = R.id.not_found_layout;
            View notFoundLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (notFoundLayoutView == null) {
                break missingId;
            }
            EmptyStateBinding notFoundLayout = EmptyStateBinding.bind(notFoundLayoutView);
            id = R.id.document_requirement;
            RecyclerView documentRequirement = ViewBindings.findChildViewById(rootView, id);
            if (documentRequirement == null) {
                break missingId;
            }
            return new DocumentRequirementBinding((ConstraintLayout) rootView, ivDismiss, tvTitle, notFoundLayout, documentRequirement);
        }
        // The message is the bare resource name with no prefix, unlike the Missing required view
        // text the other bind methods here use.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
