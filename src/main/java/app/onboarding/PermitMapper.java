package app.onboarding;

import android.os.Bundle;

import app.viewutil.ViewUtils;

/**
 * OnboardingFragment's companion (`OnboardingFragment.Companion = new PermitMapper(1, 0)`, a
 * companion class R8 shared between fragments; kind 1 = the onboarding page). newInstance builds
 * one page with the arguments OnboardingFragment.setupView reads, under its keys.
 */
public final class PermitMapper {
    public final int kind;
    public final int flags;

    public PermitMapper(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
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
