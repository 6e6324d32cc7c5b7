package app.fragment;

import android.content.Context;
import android.os.Bundle;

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
        return 4;
    }

    /**
     * One OnboardingFragment per page, its title, description and image under the keys the
     * fragment reads. The pages' texts and pictures are not in the commit: the texts are string
     * resources named per page, the image the placeholder.
     */
    @Override
    public Fragment getItem(int position) {
        int[] titles = {com.dalrevo.educationalapp.android.R.string.onboarding_title_1, com.dalrevo.educationalapp.android.R.string.onboarding_title_2,
                com.dalrevo.educationalapp.android.R.string.onboarding_title_3, com.dalrevo.educationalapp.android.R.string.onboarding_title_4};
        int[] descriptions = {com.dalrevo.educationalapp.android.R.string.onboarding_description_1, com.dalrevo.educationalapp.android.R.string.onboarding_description_2,
                com.dalrevo.educationalapp.android.R.string.onboarding_description_3, com.dalrevo.educationalapp.android.R.string.onboarding_description_4};
        Bundle arguments = new Bundle();
        arguments.putString(ViewUtils.decryptString(6531836712514852706L), context.getString(descriptions[position]));
        arguments.putString(ViewUtils.decryptString(6531836686745048930L), context.getString(titles[position]));
        arguments.putInt(ViewUtils.decryptString(6531836635205441378L), com.dalrevo.educationalapp.android.R.drawable.placeholder_image);
        app.onboarding.OnboardingFragment fragment = new app.onboarding.OnboardingFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
