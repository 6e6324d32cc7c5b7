/*
 * Snaps a horizontally scrolling RecyclerView so that one item lines up with its start edge.
 * SnapHelper calls findSnapView to choose the item and calculateDistanceToFinalSnap to measure how
 * far to scroll it. Both methods share one OrientationHelper, built on first use. The target is
 * the first visible item or the one after it, and no snap is chosen once the last item is fully
 * shown.
 */
package decoration;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import util.functional.Checks;

public final class HorizontalSnapHelper extends SnapHelper {
    public OrientationHelper orientationHelper;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // A layout manager that cannot scroll horizontally is refused before attaching, while a
        // null RecyclerView or one without a layout manager goes straight to the superclass.
        try {
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            Checks.checkNotNull(layoutManager);
            if (!layoutManager.canScrollHorizontally()) {
                throw new Exception("This only works with linear layout manager with horizontal scroll!");
            }
        }

        super.attachToRecyclerView(recyclerView);
    } catch (Throwable thrown) {
        // Any failure, including the exception above, is rethrown unwrapped even though the method
        // declares no checked exceptions.
        throw sneakyThrow(thrown);
    }
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        Checks.checkNotNullParameter(layoutManager, "layoutManager");
        Checks.checkNotNullParameter(targetView, "targetView");
        int[] distances = new int[2];
        // Built from the layout manager passed on the first call and reused on every later call.
        if (this.orientationHelper == null) {
            this.orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        OrientationHelper helper = this.orientationHelper;
        Checks.checkNotNull(helper);
        // Only the x distance is set and y stays 0; for example a child starting at 130 px with 16
        // px of start padding is scrolled by 114 px.
        distances[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        return distances;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        Checks.checkNotNullParameter(layoutManager, "layoutManager");
        if (this.orientationHelper == null) {
            this.orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        OrientationHelper helper = this.orientationHelper;
        if (helper != null && layoutManager.getChildCount() != 0) {
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager)layoutManager;
                int firstVisiblePosition = manager.findFirstVisibleItemPosition();
                // Searches backwards from the last child for one that is completely visible, so a
                // partly shown last item does not yet count as the end.
                View lastVisibleChild = manager.findOneVisibleChild(manager.getChildCount() - 1, -1, true, false);
                int lastVisiblePosition = lastVisibleChild == null ? -1 : manager.getPosition(lastVisibleChild);
                boolean reachedEnd = lastVisiblePosition == manager.getItemCount() - 1;
                if (firstVisiblePosition != -1 && !reachedEnd) {
                    View firstVisibleChild = manager.findViewByPosition(firstVisiblePosition);
                    // The first visible item stays the target while at least half its width, and
                    // more than 0 px, is still on screen; with a width of 200 px, an end at 120
                    // keeps it and an end at 80 moves on to the next position.
                    return helper.getDecoratedEnd(firstVisibleChild) >= helper.getDecoratedMeasurement(firstVisibleChild) / 2 && helper.getDecoratedEnd(firstVisibleChild) > 0 ? firstVisibleChild : (lastVisiblePosition == manager.getItemCount() - 1 ? null : manager.findViewByPosition(firstVisiblePosition + 1));
                } else {
                    return null;
                }
            } else {
                return super.findSnapView(layoutManager);
            }
        } else {
            return null;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
