package navigation;

import android.view.MenuItem;

import bindings.ActivityMainBinding;

import com.dalrevo.educationalapp.android.modules.ui.main.MainActivity;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Item-selected listener of a bottom bar, picked by kind; kind 26 is MainActivity's bar, which
 * turns its pager (target is the screen's binding).
 */
public final class BottomNavItemListener implements NavigationBarView.OnItemSelectedListener {
    public final Object target;
    public final int kind;

    public BottomNavItemListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (kind) {
            default:
                return MainActivity.onBottomNavItemSelected((ActivityMainBinding) target, item);
        }
    }
}
