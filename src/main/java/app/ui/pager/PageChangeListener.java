package app.ui.pager;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager.OnPageChangeListener under the name the onboarding listener implements.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
