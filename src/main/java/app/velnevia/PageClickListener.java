/*
 * Click listener serving two roles, selected by which constructor built it. Kind 0 holds the
 * lesson schedule binding and scrolls its list for indices 2 to 6. Kind 1 holds a dots indicator
 * and moves its pager to the tapped dot. target is stored as an Object and cast back in onClick
 * according to kind.
 */
package app.velnevia;

import android.view.View;


import databinding.FragmentLessonScheduleBinding;
import app.viewutil.ViewUtils;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;


import util.functional.Checks;

public final class PageClickListener implements View.OnClickListener {
    /**
     * Either the schedule binding or the dots indicator; kind determines which cast onClick
     * applies.
     */
    public final Object target;
    /**
     * For kind 0, a tab-like index that must fall in 2..6; for kind 1, the dot's page index.
     */
    public final int index;
    public final int kind;

    public PageClickListener(int index, FragmentLessonScheduleBinding binding) {
        this.kind = 0;
        this.target = binding;
        this.index = index;
    }

    public PageClickListener(DotsIndicator indicator, int index) {
        this.kind = 1;
        this.target = indicator;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                FragmentLessonScheduleBinding binding = (FragmentLessonScheduleBinding) target;
                int mask = VelneViaFragment.DEFAULT_INDEX;
                Checks.checkParameterNotNull(binding, ViewUtils.decryptString(6531853789304821602L));
                // Only indices 2 to 6 scroll. For example, index 4 scrolls to position 2, while
                // index 1 or 7 does nothing.
                boolean clickable = 2 <= index && index < 7;
                if (clickable) {
                    binding.rvLessonSchedules.smoothScrollToPosition(index - 2);
                }
                break;
            }
            default: {
                DotsIndicator indicator = (DotsIndicator) target;
                Checks.checkParameterNotNull(indicator, "this$0");
                // Taps are ignored when the indicator has its dots set as not clickable.
                if (indicator.getDotsClickable()) {
                    int count;
                    BaseDotsIndicator.Pager pager = indicator.getPager();
                    // With no pager attached the count is 0, so no index passes the check below.
                    if (pager != null) {
                        count = pager.getCount();
                    } else {
                        count = 0;
                    }
                    // Guards against tapping a dot beyond the pager's current page count, e.g.
                    // index 3 with a count of 3 is ignored.
                    if (index < count) {
                        BaseDotsIndicator.Pager currentPager = indicator.getPager();
                        Checks.checkNotNull(currentPager);
                        // true makes the page change animate rather than jump.
                        currentPager.setCurrentItem(index, true);
                    }
                }
                break;
            }
        }
    }
}
