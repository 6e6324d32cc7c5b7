/*
 * Holds the views of a student physical-data detail screen: a toolbar, an ImageView and seven text
 * views for height, weight, blood type and similar items. The caller resolves every view and
 * passes it to the constructor, since there is no inflate or bind method. The fields are final, so
 * the holder cannot be pointed at new views after construction.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views DetailPhysicsStudentDataActivity.kt builds (its createBinding looks each one up and passes it here).
 */
public final class DetailPhysicsStudentDataBinding implements ViewBinding {

    /**
     * Also what getRoot() returns; both paths give one object.
     */
    public final ConstraintLayout root;
    public final ImageView ivCalvaTorStudentData;
    public final MaterialToolbar toolbar;
    public final TextView tvStudentAbnormalities;
    public final TextView tvStudentBloodType;
    public final TextView tvStudentDiseasesHistory;
    public final TextView tvStudentHeight;
    public final TextView tvStudentImmunization;
    public final TextView tvStudentSpecialCharacteristic;
    public final TextView tvStudentWeight;

    /**
     * Assigns each argument to the field of the same name, except rootView, which becomes root.
     * Nothing is checked for null.
     */
    public DetailPhysicsStudentDataBinding(ConstraintLayout rootView, ImageView ivCalvaTorStudentData, MaterialToolbar toolbar, TextView tvStudentAbnormalities, TextView tvStudentBloodType, TextView tvStudentDiseasesHistory, TextView tvStudentHeight, TextView tvStudentImmunization, TextView tvStudentSpecialCharacteristic, TextView tvStudentWeight) {
        this.root = rootView;
        this.ivCalvaTorStudentData = ivCalvaTorStudentData;
        this.toolbar = toolbar;
        this.tvStudentAbnormalities = tvStudentAbnormalities;
        this.tvStudentBloodType = tvStudentBloodType;
        this.tvStudentDiseasesHistory = tvStudentDiseasesHistory;
        this.tvStudentHeight = tvStudentHeight;
        this.tvStudentImmunization = tvStudentImmunization;
        this.tvStudentSpecialCharacteristic = tvStudentSpecialCharacteristic;
        this.tvStudentWeight = tvStudentWeight;
    }

    /**
     * Returns the root field typed as ConstraintLayout, no cast needed.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
