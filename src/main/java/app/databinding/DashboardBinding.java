/*
 * Gives typed access to the nineteen child views of the fragment_dashboard layout. inflate builds
 * the tree and passes it to bind. bind finds each id under the root in a fixed order and throws at
 * the first one it cannot find. If every id is found, bind casts the views by position and hands
 * them to the constructor. The instance keeps no other state, so its fields stay tied to the one
 * view tree it was bound to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

/**
 * Binding for fragment_dashboard (DashboardFragment). bind throws NullPointerException naming the
 * first view the layout lacks.
 */
public final class DashboardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final ImageView badgeView;
    public final MaterialCardView bannerCard;
    public final ImageCarousel bannerCarousel;
    public final ShimmerFrameLayout bannerShimmer;
    public final MaterialButton btnPsb;
    public final TextView emptyText;
    public final ImageView levelIcon;
    public final TextView nameText;
    public final TextView nspText;
    public final RecyclerView recyclerView;
    public final MaterialCardView registrationCard;
    public final RecyclerView rvRegisteredStudent;
    public final TextView schoolText;
    public final NestedScrollView scrollView;
    public final MaterialCardView studentCard;
    public final ShimmerFrameLayout studentShimmer;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleText;

    /**
     * Stores each argument unchanged with no null check, so any caller other than bind must pass
     * views it has already found in the same tree.
     */
    public DashboardBinding(ConstraintLayout root, AppBarLayout appBar, ImageView badgeView, MaterialCardView bannerCard, ImageCarousel bannerCarousel, ShimmerFrameLayout bannerShimmer, MaterialButton btnPsb, TextView emptyText, ImageView levelIcon, TextView nameText, TextView nspText, RecyclerView recyclerView, MaterialCardView registrationCard, RecyclerView rvRegisteredStudent, TextView schoolText, NestedScrollView scrollView, MaterialCardView studentCard, ShimmerFrameLayout studentShimmer, SwipeRefreshLayout swipeRefresh, TextView titleText) {
        this.root = root;
        this.appBar = appBar;
        this.badgeView = badgeView;
        this.bannerCard = bannerCard;
        this.bannerCarousel = bannerCarousel;
        this.bannerShimmer = bannerShimmer;
        this.btnPsb = btnPsb;
        this.emptyText = emptyText;
        this.levelIcon = levelIcon;
        this.nameText = nameText;
        this.nspText = nspText;
        this.recyclerView = recyclerView;
        this.registrationCard = registrationCard;
        this.rvRegisteredStudent = rvRegisteredStudent;
        this.schoolText = schoolText;
        this.scrollView = scrollView;
        this.studentCard = studentCard;
        this.studentShimmer = studentShimmer;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. When
     * it is false, parent may be null and is only passed to the inflater.
     */
    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is inflated with attach set to false and then added by hand. This way the
        // inflated layout root, not parent, is what bind receives.
        View view = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The view's descendants must hold all nineteen ids, and the view itself must be a
     * ConstraintLayout or the cast in the return throws ClassCastException.
     */
    public static DashboardBinding bind(View view) {
        // Position k in this array becomes views[k], and the constructor call below reads views by
        // index. Inserting an id means shifting every later index there. For example, ids[3] is
        // banner_carousel, and views[3] is cast to ImageCarousel.
        int[] ids = {R.id.app_bar, R.id.badge_view, R.id.banner_card, R.id.banner_carousel, R.id.banner_shimmer, R.id.btn_psb, R.id.empty_text, R.id.level_icon, R.id.name_text, R.id.nsp_text, R.id.recycler_view, R.id.registration_card, R.id.rv_registered_student, R.id.school_text, R.id.scroll_view, R.id.student_card, R.id.student_shimmer, R.id.swipe_refresh, R.id.title_text};
        View[] views = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            // findChildViewById searches the descendants of view. The loop ends at the first id it
            // cannot find, so later ids are never checked.
            views[k] = ViewBindings.findChildViewById(view, ids[k]);
            if (views[k] == null) {
                // The message joins the prefix returned by ViewUtils.decryptString with the full
                // resource name of the missing id.
                throw new NullPointerException(ViewUtils.decryptString(6531431340616554338L).concat(view.getResources().getResourceName(ids[k])));
            }
        }
        // Each cast must match the type declared in the layout. A mismatch throws
        // ClassCastException here, not the NullPointerException above.
        return new DashboardBinding((ConstraintLayout) view, (AppBarLayout) views[0], (ImageView) views[1], (MaterialCardView) views[2], (ImageCarousel) views[3], (ShimmerFrameLayout) views[4], (MaterialButton) views[5], (TextView) views[6], (ImageView) views[7], (TextView) views[8], (TextView) views[9], (RecyclerView) views[10], (MaterialCardView) views[11], (RecyclerView) views[12], (TextView) views[13], (NestedScrollView) views[14], (MaterialCardView) views[15], (ShimmerFrameLayout) views[16], (SwipeRefreshLayout) views[17], (TextView) views[18]);
    }
}
