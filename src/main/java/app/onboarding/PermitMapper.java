package app.onboarding;

import android.content.Context;
import android.os.Bundle;

import com.dalrevo.educationalapp.android.R;

import app.viewutil.ViewUtils;

/**
 * OnboardingFragment's companion (`OnboardingFragment.Companion = new PermitMapper(1, 0)`, a
 * companion class R8 shared between fragments; kind 1 = the onboarding page). newInstance builds
 * one page with the arguments OnboardingFragment.setupView reads, under its keys.
 */
public final class PermitMapper {
    /** Number of onboarding pages (the pager's page count). */
    public static final int PAGE_COUNT = 4;

    public final int kind;
    public final int flags;

    public PermitMapper(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    /**
     * The onboarding pager's page at [position] (0..PAGE_COUNT - 1; OnboardingActivity leaves
     * onboarding from index 3). Each page
     * shows its own placeholder strings and the placeholder image.
     */
    public final OnboardingFragment page(Context context, int position) {
        int[][] texts = {
                {R.string.onboarding_title_1, R.string.onboarding_description_1},
                {R.string.onboarding_title_2, R.string.onboarding_description_2},
                {R.string.onboarding_title_3, R.string.onboarding_description_3},
                {R.string.onboarding_title_4, R.string.onboarding_description_4}};
        return newInstance(context.getString(texts[position][0]), context.getString(texts[position][1]), R.drawable.placeholder_image);
    }

    public final OnboardingFragment newInstance(String title, String description, int imageResId) {
        OnboardingFragment fragment = new OnboardingFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ViewUtils.decryptString(6531836712514852706L), description);
        arguments.putString(ViewUtils.decryptString(6531836686745048930L), title);
        arguments.putInt(ViewUtils.decryptString(6531836635205441378L), imageResId);
        fragment.setArguments(arguments);
        return fragment;
    }
}
