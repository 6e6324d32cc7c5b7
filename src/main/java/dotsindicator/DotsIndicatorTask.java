/*
 * Runnable that performs one of two jobs on a BaseDotsIndicator, chosen by the type given at
 * construction. Type 1 brings the dot list in line with the pager's page count, applies the dot
 * size, and, when the pager has content, replaces the page listener stored in its PagerHolder with
 * a new DotsPageListener and primes it with the current position. Every other type simply calls
 * refreshDots.
 */
package dotsindicator;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;

import callbacks.ViewPager2PageCallback;
import pagecallbacks.PageChangeCallback;
import pagelisteners.PageChangeListener;
import pager.PagerHolder;
import pager.ViewPagerPageListener;
import util.functional.Checks;
import views.ViewHelper;

public final class DotsIndicatorTask implements Runnable {
    public final int type;
    public final BaseDotsIndicator owner;

    /**
     * The indicator is kept for every run; the int fixes which branch run takes and never changes.
     */
    public DotsIndicatorTask(BaseDotsIndicator baseDotsIndicator, int i) {
        this.type = i;
        this.owner = baseDotsIndicator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        BaseDotsIndicator baseDotsIndicator = this.owner;
        switch (i) {
            // Cases 0, 2 and default do the same refresh and differ only in the name given to the
            // null check.
            case 0:
                Checks.checkNotNullParameter(baseDotsIndicator, "this$0");
                baseDotsIndicator.refreshDots();
                return;
            case 1:
                {
                    Checks.checkNotNullParameter(baseDotsIndicator, "this$0");
                    ArrayList dots = baseDotsIndicator.dots;
                    int dotCount = dots.size();
                    // pager must be set before type 1 runs; it is re-read and checked before each
                    // use instead of being cached.
                    Pager pager = baseDotsIndicator.pager;
                    Checks.checkNotNull(pager);
                    int pageCount = ((PagerHolder) pager).pageCount();
                    boolean z = false;
                    // The two branches close the gap in either direction: with 3 dots and 5 pages
                    // addDots(2) is called, and with 7 dots and 5 pages the loop below runs twice.
                    if (dotCount < pageCount) {
                        Pager pager1 = baseDotsIndicator.pager;
                        Checks.checkNotNull(pager1);
                        baseDotsIndicator.addDots(((PagerHolder) pager1).pageCount() - dots.size());
                    } else {
                        int currentSize = dots.size();
                        Pager pager1 = baseDotsIndicator.pager;
                        Checks.checkNotNull(pager1);
                        if (currentSize > ((PagerHolder) pager1).pageCount()) {
                            int size2 = dots.size();
                            Pager pager2 = baseDotsIndicator.pager;
                            Checks.checkNotNull(pager2);
                            int size = size2 - ((PagerHolder) pager2).pageCount();
                            // Each pass removes the last child of linearLayout and the last entry
                            // of dots, so the views and the list shrink together from the end and
                            // the remaining dots keep their indexes.
                            for (int i2 = 0; i2 < size; i2++) {
                                // This path casts the owner to DotsIndicator, so it needs that
                                // subclass; another subclass would throw ClassCastException here.
                                DotsIndicator dotsIndicator = (DotsIndicator) baseDotsIndicator;
                                ViewGroup viewGroup = dotsIndicator.linearLayout;
                                if (viewGroup == null) {
                                    Checks.throwUninitializedPropertyAccessException("linearLayout");
                                    throw null;
                                }
                                viewGroup.removeViewAt(viewGroup.getChildCount() - 1);
                                ArrayList arrayList = dotsIndicator.dots;
                                arrayList.remove(arrayList.size() - 1);
                            }
                        }
                    }
                    baseDotsIndicator.updateDots();
                    // dotSize is a float cut down by the int cast, so 8.9 is applied as 8.
                    for (ImageView view : (ArrayList<ImageView>) dots) {
                        ViewHelper.applyDotSize(view, (int) baseDotsIndicator.dotSize);
                    }
                    Pager pager3 = baseDotsIndicator.pager;
                    Checks.checkNotNull(pager3);
                    PagerHolder pagerHolder = (PagerHolder) pager3;
                    // z records whether the pager has content: for type 0, a ViewPager2, the
                    // adapter must exist and report more than zero items; for any other type z is
                    // true as soon as an adapter is set.
                    switch (pagerHolder.type) {
                        case 0:
                            {
                                ViewPager2 viewPager2 = (ViewPager2) pagerHolder.pager;
                                Checks.checkNotNullParameter(viewPager2, "<this>");
                                RecyclerView.Adapter adapter = viewPager2.getAdapter();
                                if ((adapter != null ? adapter.getItemCount() : 0) > 0) {
                                    z = true;
                                }
                                break;
                            }
                        default:
                            {
                                ViewPager viewPager = (ViewPager) pagerHolder.pager;
                                Checks.checkNotNullParameter(viewPager, "<this>");
                                if ((viewPager.getAdapter() != null ? 4 : 0) > 0) {
                                    z = true;
                                }
                                break;
                            }
                    }
                    // Without content the stored listener is left as it is and no initial position
                    // is pushed.
                    if (z) {
                        Pager pager4 = baseDotsIndicator.pager;
                        Checks.checkNotNull(pager4);
                        PagerHolder pagerHolder2 = (PagerHolder) pager4;
                        // The listener saved in the holder is removed first, so repeated runs do
                        // not leave an earlier listener attached beside the new one.
                        switch (pagerHolder2.type) {
                            case 0:
                                {
                                    PageChangeCallback pageChangeCallback = (PageChangeCallback) pagerHolder2.listener;
                                    if (pageChangeCallback != null) {
                                        ((List) ((ViewPager2) pagerHolder2.pager).c.b).remove(pageChangeCallback);
                                    }
                                    break;
                                }
                            default:
                                {
                                    PageChangeListener pageChangeListener = (PageChangeListener) pagerHolder2.listener;
                                    if (pageChangeListener != null) {
                                        ArrayList arrayList2 = ((ViewPager) pagerHolder2.pager).l0;
                                        if (arrayList2 != null) {
                                            arrayList2.remove(pageChangeListener);
                                        }
                                    }
                                    break;
                                }
                        }
                        DotsPageListener dotsPageListener = new DotsPageListener((DotsIndicator) baseDotsIndicator);
                        Pager pager5 = baseDotsIndicator.pager;
                        Checks.checkNotNull(pager5);
                        PagerHolder pagerHolder3 = (PagerHolder) pager5;
                        // The new listener is wrapped per pager type and saved in
                        // pagerHolder.listener, which is what the removal step above reads on the
                        // next run.
                        switch (pagerHolder3.type) {
                            case 0:
                                {
                                    ViewPager2PageCallback viewPager2PageCallback = (ViewPager2PageCallback) (pagerHolder3.listener = new ViewPager2PageCallback(dotsPageListener, 3));
                                    ((List) ((ViewPager2) pagerHolder3.pager).c.b).add(viewPager2PageCallback);
                                    break;
                                }
                            default:
                                {
                                    ViewPagerPageListener viewPagerPageListener = new ViewPagerPageListener(dotsPageListener);
                                    pagerHolder3.listener = viewPagerPageListener;
                                    ((ViewPager) pagerHolder3.pager).b(viewPagerPageListener);
                                    break;
                                }
                        }
                        Pager pager6 = baseDotsIndicator.pager;
                        Checks.checkNotNull(pager6);
                        // One call with the current position and zero offset gives the new
                        // listener a position at once, without waiting for the user to scroll.
                        dotsPageListener.onPageScrolled(((PagerHolder) pager6).position(), 0.0f);
                    }
                    return;
                }
            case 2:
                Checks.checkNotNullParameter(baseDotsIndicator, "this$0");
                baseDotsIndicator.refreshDots();
                return;
            // default covers every type other than 0, 1 and 2, including negative values.
            default:
                Checks.checkNotNullParameter(baseDotsIndicator, "$baseDotsIndicator");
                baseDotsIndicator.refreshDots();
                return;
        }
    }
}
