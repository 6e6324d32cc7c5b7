package indicator;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

/**
 * The dots indicator's pager attacher (newer dotsindicator releases' attachTo; kind 1 = a
 * ViewPager). The served dotsindicator 4.2 attaches with setViewPager.
 */
public final class IndicatorAttacher {
    public final int kind;

    public IndicatorAttacher(int kind) {
        this.kind = kind;
    }

    public final void attach(BaseDotsIndicator indicator, ViewPager pager) {
        indicator.setViewPager(pager);
    }
}
