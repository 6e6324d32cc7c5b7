package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for activity_main. MainActivity.createBinding looks the views up and builds it; the bottom
 * app bar is checked there but not kept.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomBar;
    public final ImageView ivDashboardQuickMenu;
    public final ViewPager2 mainViewPager;

    public ActivityMainBinding(ConstraintLayout root, BottomNavigationView bottomBar, ImageView ivDashboardQuickMenu, ViewPager2 mainViewPager) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.ivDashboardQuickMenu = ivDashboardQuickMenu;
        this.mainViewPager = mainViewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
