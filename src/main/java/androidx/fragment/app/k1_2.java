package androidx.fragment.app;

/**
 * FragmentPagerAdapter under its minified name.
 */
public abstract class k1_2 extends FragmentPagerAdapter {
    @SuppressWarnings("deprecation")
    public k1_2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
