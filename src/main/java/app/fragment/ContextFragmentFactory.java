package app.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k1_2;

import app.viewutil.ViewUtils;

import util.functional.Checks;

/**
 * Turunan `k1_2` yang menyimpan [Context].
 */

public final class ContextFragmentFactory extends k1_2 {

    /**
     * Set once in the constructor, after the null check below, and never reassigned.
     */
    public final Context context;

    /**
     * Constructor factory.
     *
     * @param context [Context] yang disimpan oleh class ini.
     *
     * @param fragmentManager diteruskan ke constructor parent `k1_2`.
     */

    public ContextFragmentFactory(
            Context context,
            FragmentManager fragmentManager
    ) {
        super(fragmentManager);

        ViewUtils.decryptString(
                6531839276610328418L
        );

        // The context is checked for null before it is stored, so the field is not assigned a null
        // through this path.
        Checks.checkNotNullParameter(
                context,
                ViewUtils.decryptString(
                        6531839242250590050L
                )
        );

        this.context =
                context;
    }

    /** OnboardingActivity pages through indices 0..3 (index 3 is the last page). */
    @Override
    public int getCount() {
        return app.onboarding.PermitMapper.PAGE_COUNT;
    }

    /** One OnboardingFragment per page, from the fragment's companion page factory (branch start2). */
    @Override
    public Fragment getItem(int position) {
        return app.onboarding.OnboardingFragment.Companion.page(context, position);
    }
}
