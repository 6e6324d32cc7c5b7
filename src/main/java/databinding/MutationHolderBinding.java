/*
 * Holds a ConstraintLayout root, two TextViews and an int kind supplied by the caller. It finds no
 * views itself, and only getRoot reads a field back.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views DetailEducationAfterGraduateActivity.kt builds (its createBinding looks each one up and passes it here).
 */
public final class MutationHolderBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView tvMovedSchoolDate;
    public final TextView tvMovedSchoolFromLevel;
    /**
     * Stored unchanged from the constructor. Nothing in this class reads or checks it, so any int
     * value is accepted.
     */
    public final int kind;

    public MutationHolderBinding(ConstraintLayout rootView, TextView tvMovedSchoolDate, TextView tvMovedSchoolFromLevel, int kind) {
        this.root = rootView;
        this.tvMovedSchoolDate = tvMovedSchoolDate;
        this.tvMovedSchoolFromLevel = tvMovedSchoolFromLevel;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
