package app.dashboard;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import r2.e_2;

import app.viewutil.ViewUtils;

public final class TabPagerAdapter extends e_2 {
    /**
     * Set once in the constructor, and b() reads it on every call, so this adapter's page count
     * never changes.
     */
    public final int tabType;

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int i) {
        super(fragmentManager, lifecycle);
        this.tabType = i;
        if (i != 1) {
            if (i != 2) {
                ViewUtils.decryptString(6531884532680726370L);
                ViewUtils.decryptString(6531884433896478562L);
                return;
            } else {
                ViewUtils.decryptString(6532153552252278626L);
                ViewUtils.decryptString(6532153453468030818L);
                return;
            }
        }
        ViewUtils.decryptString(6531642657302484834L);
        ViewUtils.decryptString(6531642558518237026L);
    }

    // Số trang tùy theo loại tab: 0 -> 4, 1 -> 2, còn lại -> 3
    @Override
    public final int b() {
        int i = this.tabType;
        // Negative or unknown tab types also get 3 pages.
        return i != 0 ? i != 1 ? 3 : 2 : 4;
    }
}
