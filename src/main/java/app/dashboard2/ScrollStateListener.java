/*
 * RecyclerView scroll listener that disables the dashboard's swipe-to-refresh while the user drags
 * the list and enables it again when scrolling stops. Both type branches behave the same way and
 * differ only in the argument passed to the null check.
 */
package app.dashboard2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DashboardBinding;

import util.functional.Checks;


public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final int type;
    public final DashboardBinding binding;

    public ScrollStateListener(DashboardBinding dashboardBinding, int type) {
        this.type = type;
        binding = dashboardBinding;
    }

    // Disables pull-to-refresh while the list is being dragged.
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        if (type != 0) {
            Checks.checkParameterNotNull(recyclerView, app.viewutil.ViewUtils.decryptString(6531876677185541986L));
            // State 1 is RecyclerView.SCROLL_STATE_DRAGGING and 0 is SCROLL_STATE_IDLE; state 2,
            // settling after a fling, changes nothing, so refresh stays disabled until the list
            // comes to rest.
            if (i == 1) {
                binding.swipeRefresh.setEnabled(false);
            }
            if (i == 0) {
                binding.swipeRefresh.setEnabled(true);
                return;
            }
            return;
        }
        Checks.checkParameterNotNull(recyclerView, app.viewutil.ViewUtils.decryptString(6531876733020116834L));
        if (i == 1) {
            binding.swipeRefresh.setEnabled(false);
        }
        if (i == 0) {
            binding.swipeRefresh.setEnabled(true);
        }
    }
}
