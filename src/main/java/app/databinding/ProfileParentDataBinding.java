/*
 * Holds the parent-data screen's root and four child views (a card, a list, a progress view and a
 * toolbar) exactly as passed to the constructor, with no lookups or null checks.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of activity_profile_parent_data; ProfileParentDataActivity.createBinding looks its views up.
 */
public final class ProfileParentDataBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView cvParentInfoData;
    public final RecyclerView rvMenuParentData;
    public final SpinKitView spinKitProgress;
    public final MaterialToolbar toolbar;

    public ProfileParentDataBinding(ConstraintLayout root, MaterialCardView cvParentInfoData, RecyclerView rvMenuParentData, SpinKitView spinKitProgress, MaterialToolbar toolbar) {
        this.root = root;
        this.cvParentInfoData = cvParentInfoData;
        this.rvMenuParentData = rvMenuParentData;
        this.spinKitProgress = spinKitProgress;
        this.toolbar = toolbar;
    }

    /**
     * The declared return type is View rather than ConstraintLayout, so a caller that needs
     * ConstraintLayout methods reads the public root field instead of getRoot.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
