/*
 * Adapts ViewPager2's FragmentStateAdapter so that subclasses supply the page count through b(),
 * which getItemCount() forwards to unchanged.
 */
package r2;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * androidx.viewpager2.adapter.FragmentStateAdapter under its minified name: b() is getItemCount().
 */
public abstract class e_2 extends FragmentStateAdapter {
    public e_2(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public abstract int b();

    /**
     * Final, so every page count comes from b().
     */
    @Override
    public final int getItemCount() {
        return b();
    }
}
