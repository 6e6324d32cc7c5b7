package tabs;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.modules.ui.onboarding.OnboardingActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener built with (target, kind). Kind 2 (the only one used) is the onboarding
 * screen's language tabs: a chosen tab changes the UI language, tab 0 standing for the code
 * OnboardingActivity.setupView selects tab 0 for.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final Object target;
    public final int kind;

    public TabSelectionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        LanguageTabs.changeLanguage((OnboardingActivity) target, tab.getPosition(), ViewUtils.decryptString(6531836081154660194L));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
