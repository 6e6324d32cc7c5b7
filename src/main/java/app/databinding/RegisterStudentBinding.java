/*
 * Wraps the student registration screen's inflated layout in an object that holds its views as
 * final fields. inflate inflates the layout and passes its root to bind, which finds nine required
 * views by id in order and throws naming the first one absent. The constructor also adds two alias
 * fields for existing text views and a StepPager that moves the form's ViewPager2, so callers can
 * switch form steps through stepView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of R.layout.activity_register_bpk_student: one field per view the screen uses, looked up by id in bind().
 */
public final class RegisterStudentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final MaterialButton btnNextRegisterBpk;
    public final MaterialButton btnPreviousRegisterBpk;
    public final LinearLayout llFormInformationNCost;
    public final MaterialToolbar toolbar;
    public final TextView tvCost;
    public final TextView tvOnlineFormNumber;
    public final View viewDivider;
    public final ViewPager2 viewPagerRegisterBpk;
    /** The same view as tvOnlineFormNumber, under the name the minified callers read. */
    public final TextView tvFormNumber;
    /** The same view as tvCost, under the name the minified callers read. */
    public final TextView tvFormAmount;
    /** The form's step indicator as its callbacks drive it: b(step, smooth) shows that step of the pager. */
    public final StepPager stepView;

    /**
     * Wraps the one ViewPager2 it is given and keeps no step count of its own; the current step
     * always lives in the pager.
     */
    public static final class StepPager {
        private final ViewPager2 pager;

        StepPager(ViewPager2 pager) {
            this.pager = pager;
        }

        /**
         * Forwards to ViewPager2.setCurrentItem, which clamps step into the adapter's item range
         * (step 7 with 4 pages shows page 3) and ignores it when the adapter has no items; smooth
         * false jumps without the scroll animation.
         */
        public void b(int step, boolean smooth) {
            pager.setCurrentItem(step, smooth);
        }
    }

    /**
     * Stores every argument as given; the alias fields and stepView are derived from these same
     * arguments.
     */
    public RegisterStudentBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, MaterialButton btnNextRegisterBpk, MaterialButton btnPreviousRegisterBpk, LinearLayout llFormInformationNCost, MaterialToolbar toolbar, TextView tvCost, TextView tvOnlineFormNumber, View viewDivider, ViewPager2 viewPagerRegisterBpk) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnNextRegisterBpk = btnNextRegisterBpk;
        this.btnPreviousRegisterBpk = btnPreviousRegisterBpk;
        this.llFormInformationNCost = llFormInformationNCost;
        this.toolbar = toolbar;
        this.tvCost = tvCost;
        this.tvOnlineFormNumber = tvOnlineFormNumber;
        this.viewDivider = viewDivider;
        this.viewPagerRegisterBpk = viewPagerRegisterBpk;
        // tvFormNumber and tvFormAmount reuse the tvOnlineFormNumber and tvCost arguments, so each
        // pair is one TextView and text set through either name shows in both.
        this.tvFormNumber = tvOnlineFormNumber;
        this.tvFormAmount = tvCost;
        // One StepPager is made per binding and shares viewPagerRegisterBpk, so setting the
        // current item through that field or through stepView moves the same pager.
        this.stepView = new StepPager(viewPagerRegisterBpk);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RegisterStudentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegisterStudentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which bind expects; when
        // attaching, the root is added to parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_register_bpk_student, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up under rootView in declaration order, app_bar_layout first and
     * view_pager_register_bpk last; the first id whose lookup returns null stops the search.
     */
    public static RegisterStudentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.btn_next_register_bpk;
            MaterialButton btnNextRegisterBpk = ViewBindings.findChildViewById(rootView, id);
            if (btnNextRegisterBpk == null) {
                break missingId;
            }
            id = R.id.btn_previous_register_bpk;
            MaterialButton btnPreviousRegisterBpk = ViewBindings.findChildViewById(rootView, id);
            if (btnPreviousRegisterBpk == null) {
                break missingId;
            }
            id = R.id.ll_form_information_n_cost;
            LinearLayout llFormInformationNCost = ViewBindings.findChildViewById(rootView, id);
            if (llFormInformationNCost == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_cost;
            TextView tvCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCost == null) {
                break missingId;
            }
            id = R.id.tv_online_form_number;
            TextView tvOnlineFormNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineFormNumber == null) {
                break missingId;
            }
            id = R.id.view_divider;
            // Looked up as a plain View, so any view type carrying view_divider is accepted.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }
            id = R.id.view_pager_register_bpk;
            ViewPager2 viewPagerRegisterBpk = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerRegisterBpk == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout for this cast; another root type throws
            // ClassCastException here after all lookups succeed.
            return new RegisterStudentBinding((ConstraintLayout) rootView, appBarLayout, btnNextRegisterBpk, btnPreviousRegisterBpk, llFormInformationNCost, toolbar, tvCost, tvOnlineFormNumber, viewDivider, viewPagerRegisterBpk);
        }
        // id still holds the id that broke out of the block, so the message is that view's
        // resource name alone, such as one ending in id/tv_cost when only the cost text is
        // missing.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
