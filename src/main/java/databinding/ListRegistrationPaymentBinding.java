/*
 * Inflates or binds the registration-payment list layout and keeps its nine required children, one
 * of them wrapped as a nested EmptyStateBinding, in final fields. inflate always funnels into
 * bind, which looks the ids up in a fixed order and returns a binding only if every one is
 * present. The constructor also fills two alias fields from the same arguments, so each alias and
 * its original always refer to one view object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.EmptyStateBinding;
import com.dalrevo.educationalapp.android.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of R.layout.activity_list_registration_payment: one field per view the screen uses, looked up by id in bind().
 */
public final class ListRegistrationPaymentBinding implements ViewBinding {
    /**
     * Private root, reached only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final MaterialCardView cvFilterPurchaseHistory;
    public final TextInputEditText etSearchPurchaseHistory;
    public final LinearLayout llSearchPurchaseHistory;
    public final EmptyStateBinding notFoundLayout;
    public final RecyclerView rvCategory;
    public final RecyclerView rvRegistrationPayment;
    public final SpinKitView spinKitProgress;
    /**
     * Despite its name, bind fills this from R.id.swipe_refresh_registration_payment, so a layout
     * change must keep that id.
     */
    public final SwipeRefreshLayout swipeRefreshPurchaseHistory;
    public final MaterialToolbar toolbar;
    /** The same view as spinKitProgress, under the name the minified callers read. */
    public final SpinKitView spinKitView;
    /** The same view as rvRegistrationPayment, under the name the minified callers read. */
    public final RecyclerView recyclerView;

    /**
     * Takes ten arguments but sets twelve fields. spinKitView and recyclerView are not parameters;
     * they are copied from spinKitProgress and rvRegistrationPayment.
     */
    public ListRegistrationPaymentBinding(ConstraintLayout rootView, MaterialCardView cvFilterPurchaseHistory, TextInputEditText etSearchPurchaseHistory, LinearLayout llSearchPurchaseHistory, EmptyStateBinding notFoundLayout, RecyclerView rvCategory, RecyclerView rvRegistrationPayment, SpinKitView spinKitProgress, SwipeRefreshLayout swipeRefreshPurchaseHistory, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.cvFilterPurchaseHistory = cvFilterPurchaseHistory;
        this.etSearchPurchaseHistory = etSearchPurchaseHistory;
        this.llSearchPurchaseHistory = llSearchPurchaseHistory;
        this.notFoundLayout = notFoundLayout;
        this.rvCategory = rvCategory;
        this.rvRegistrationPayment = rvRegistrationPayment;
        this.spinKitProgress = spinKitProgress;
        this.swipeRefreshPurchaseHistory = swipeRefreshPurchaseHistory;
        this.toolbar = toolbar;
        // Assigned from the same parameter as spinKitProgress, and both fields are final, so the
        // pair stays identical for the binding's lifetime.
        this.spinKitView = spinKitProgress;
        this.recyclerView = rvRegistrationPayment;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ListRegistrationPaymentBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static ListRegistrationPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is hard-coded false. parent only shapes the layout params, and attaching
        // happens below when requested.
        View root = inflater.inflate(R.layout.activity_list_registration_payment, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListRegistrationPaymentBinding bind(View rootView) {
        int id;
        // If every lookup succeeds, execution reaches the return inside the block. Any break lands
        // on the throw, with id left at the missing view.
        missingId: {
            id = R.id.cv_filter_purchase_history;
            MaterialCardView cvFilterPurchaseHistory = ViewBindings.findChildViewById(rootView, id);
            if (cvFilterPurchaseHistory == null) {
                break missingId;
            }
            id = R.id.et_search_purchase_history;
            TextInputEditText etSearchPurchaseHistory = ViewBindings.findChildViewById(rootView, id);
            if (etSearchPurchaseHistory == null) {
                break missingId;
            }
            id = R.id.ll_search_purchase_history;
            LinearLayout llSearchPurchaseHistory = ViewBindings.findChildViewById(rootView, id);
            if (llSearchPurchaseHistory == null) {
                break missingId;
            }
            id = R.id.not_found_layout;
            View notFoundLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (notFoundLayoutView == null) {
                break missingId;
            }
            // The empty-state child is bound before rv_category is searched, so the nested binding
            // is created even if a later lookup fails and the whole call throws.
            EmptyStateBinding notFoundLayout = EmptyStateBinding.bind(notFoundLayoutView);
            id = R.id.rv_category;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }
            id = R.id.rv_registration_payment;
            RecyclerView rvRegistrationPayment = ViewBindings.findChildViewById(rootView, id);
            if (rvRegistrationPayment == null) {
                break missingId;
            }
            id = R.id.spin_kit_progress;
            SpinKitView spinKitProgress = ViewBindings.findChildViewById(rootView, id);
            if (spinKitProgress == null) {
                break missingId;
            }
            // The id checked here is swipe_refresh_registration_payment, and an absent one is
            // reported under that name.
            id = R.id.swipe_refresh_registration_payment;
            SwipeRefreshLayout swipeRefreshPurchaseHistory = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshPurchaseHistory == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The arguments must follow the constructor's parameter order, and the cast requires
            // the root to be a ConstraintLayout.
            return new ListRegistrationPaymentBinding((ConstraintLayout) rootView, cvFilterPurchaseHistory, etSearchPurchaseHistory, llSearchPurchaseHistory, notFoundLayout, rvCategory, rvRegistrationPayment, spinKitProgress, swipeRefreshPurchaseHistory, toolbar);
        }
        // The message is only the resource name, with no prefix: for example, a name of the form
        // package:id/toolbar when the toolbar is the first absent view.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
