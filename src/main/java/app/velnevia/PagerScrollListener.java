/*
 * Scroll listener that shows the "see today's schedule" button only while the item at position
 * pageCount - 2 is at either edge of the visible range. On every scroll it reads the first and
 * last visible positions from the list's LinearLayoutManager and hides or shows
 * btnSeeTodaySchedule accordingly.
 */
package app.velnevia;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentLessonScheduleBinding;
import app.views.ViewHelpers;
import app.viewutil.ViewUtils;

import com.google.android.material.button.MaterialButton;

import util.functional.Checks;

public final class PagerScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Total item count the listener compares against; the watched position is pageCount - 2.
     */
    public final int pageCount;
    public final FragmentLessonScheduleBinding binding;

    public PagerScrollListener(int pageCount, FragmentLessonScheduleBinding binding) {
        this.pageCount = pageCount;
        this.binding = binding;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Checks.checkParameterNotNull(recyclerView, ViewUtils.decryptString(6531856619688269666L));
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A list with no layout manager fails this check instead of reaching the cast.
        Checks.checkNotNull(layoutManager, ViewUtils.decryptString(6531856563853694818L));
        // The list must use a LinearLayoutManager or a subclass; any other type throws
        // ClassCastException.
        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        int firstVisiblePosition = lm.findFirstVisibleItemPosition();
        int lastVisiblePosition = lm.findLastVisibleItemPosition();
        int totalPages = pageCount;
        // With pageCount 7 the watched position is 5: if the visible range is 2..5 or 5..8 the
        // button is shown, but for 3..6 it is hidden, even though 5 lies inside the range.
        boolean shouldHide = firstVisiblePosition != (totalPages - 2) && lastVisiblePosition != (totalPages - 2);
        if (shouldHide) {
            MaterialButton nextButton = binding.btnSeeTodaySchedule;
            Checks.checkExpressionNotNull(nextButton, ViewUtils.decryptString(6531856108587161442L));
            ViewHelpers.hide(nextButton);
        } else {
            MaterialButton nextButton = binding.btnSeeTodaySchedule;
            Checks.checkExpressionNotNull(nextButton, ViewUtils.decryptString(6531856194486507362L));
            ViewHelpers.show(nextButton);
        }
    }
}
