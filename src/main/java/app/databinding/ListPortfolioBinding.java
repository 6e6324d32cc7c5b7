/*
 * Binds the portfolio list screen: inflate builds R.layout.activity_list_portfolio, and bind
 * resolves the toolbar, banner, student card, search field, filter card, two RecyclerViews,
 * swipe-refresh container, add button and the nested empty-state layout. bind stops with a
 * NullPointerException at the first id it cannot find. The included empty-state view is wrapped by
 * EmptyStateBinding.bind, so its children are reached through notFoundLayout rather than directly.
 * Four getters return existing fields under other names; each returns the same object as its
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of R.layout.activity_list_portfolio.
 */
public final class ListPortfolioBinding implements ViewBinding {
    /**
     * Private; only getRoot exposes it.
     */
    private final ConstraintLayout rootView;

    public final MaterialToolbar toolbar;
    public final ShapeableImageView ivBannerPortfolio;
    public final MaterialCardView cvStudentInfo;
    public final TextView tvStudentName;
    public final TextView tvSchoolNameAndGradeLevel;
    public final TextInputEditText etSearchPortfolio;
    public final MaterialCardView cvSortingFilterPortfolio;
    public final RecyclerView rvCategory;
    /**
     * A nested binding, not a view; its root is the view found under R.id.not_found_layout.
     */
    public final EmptyStateBinding notFoundLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Separate from rvCategory, and bind requires both RecyclerViews to be present.
     */
    public final RecyclerView rvPortofolio;
    public final MaterialButton btnAddPortofolio;

    /**
     * Stores the arguments as given, with no null checks.
     */
    public ListPortfolioBinding(ConstraintLayout rootView, MaterialToolbar toolbar, ShapeableImageView ivBannerPortfolio, MaterialCardView cvStudentInfo, TextView tvStudentName, TextView tvSchoolNameAndGradeLevel, TextInputEditText etSearchPortfolio, MaterialCardView cvSortingFilterPortfolio, RecyclerView rvCategory, EmptyStateBinding notFoundLayout, SwipeRefreshLayout swipeRefreshLayout, RecyclerView rvPortofolio, MaterialButton btnAddPortofolio) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ivBannerPortfolio = ivBannerPortfolio;
        this.cvStudentInfo = cvStudentInfo;
        this.tvStudentName = tvStudentName;
        this.tvSchoolNameAndGradeLevel = tvSchoolNameAndGradeLevel;
        this.etSearchPortfolio = etSearchPortfolio;
        this.cvSortingFilterPortfolio = cvSortingFilterPortfolio;
        this.rvCategory = rvCategory;
        this.notFoundLayout = notFoundLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvPortofolio = rvPortofolio;
        this.btnAddPortofolio = btnAddPortofolio;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ListPortfolioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListPortfolioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not parent; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_list_portfolio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the cast in the final return throws
     * ClassCastException.
     */
    public static ListPortfolioBinding bind(View rootView) {
        int id;
        // Setting id before each lookup keeps it naming the view whose lookup failed when break
        // exits, and later lookups are skipped; if et_search_portfolio is missing, five lookups
        // succeed and the sixth breaks.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.iv_banner_portfolio;
            ShapeableImageView ivBannerPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerPortfolio == null) {
                break missingId;
            }
            id = R.id.cv_student_info;
            MaterialCardView cvStudentInfo = ViewBindings.findChildViewById(rootView, id);
            if (cvStudentInfo == null) {
                break missingId;
            }
            id = R.id.tv_student_name;
            TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentName == null) {
                break missingId;
            }
            id = R.id.tv_school_name_and_grade_level;
            TextView tvSchoolNameAndGradeLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvSchoolNameAndGradeLevel == null) {
                break missingId;
            }
            id = R.id.et_search_portfolio;
            TextInputEditText etSearchPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (etSearchPortfolio == null) {
                break missingId;
            }
            id = R.id.cv_sorting_filter_portfolio;
            MaterialCardView cvSortingFilterPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (cvSortingFilterPortfolio == null) {
                break missingId;
            }
            id = R.id.rv_category;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }
            id = R.id.not_found_layout;
            View notFoundLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (notFoundLayoutView == null) {
                break missingId;
            }
            // Runs only after the include's root was found; id still holds R.id.not_found_layout
            // here, and the next line moves it on.
            EmptyStateBinding notFoundLayout = EmptyStateBinding.bind(notFoundLayoutView);
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.rv_portofolio;
            RecyclerView rvPortofolio = ViewBindings.findChildViewById(rootView, id);
            if (rvPortofolio == null) {
                break missingId;
            }
            id = R.id.btn_add_portofolio;
            MaterialButton btnAddPortofolio = ViewBindings.findChildViewById(rootView, id);
            if (btnAddPortofolio == null) {
                break missingId;
            }
            return new ListPortfolioBinding((ConstraintLayout) rootView, toolbar, ivBannerPortfolio, cvStudentInfo, tvStudentName, tvSchoolNameAndGradeLevel, etSearchPortfolio, cvSortingFilterPortfolio, rvCategory, notFoundLayout, swipeRefreshLayout, rvPortofolio, btnAddPortofolio);
        }
        // The message puts a fixed prefix before the full package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The parts the list's loading states hide, under the names PortfolioLoadAction uses. */
    public MaterialCardView getStudentCard() {
        // Each of the four getters returns its field itself, so a visibility change made through a
        // getter acts on the same view as the field.
        return cvStudentInfo;
    }

    /**
     * The content layout is the swipe-refresh container.
     */
    public SwipeRefreshLayout getContentLayout() {
        return swipeRefreshLayout;
    }

    /**
     * The content card is the sorting and filter card, not cvStudentInfo, which getStudentCard
     * returns.
     */
    public MaterialCardView getContentCard() {
        return cvSortingFilterPortfolio;
    }

    /**
     * The header image is the portfolio banner.
     */
    public ShapeableImageView getHeaderImage() {
        return ivBannerPortfolio;
    }
}
