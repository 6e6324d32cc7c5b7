/*
 * Onboarding screen: a ViewPager of pages with a dots indicator, a language tab row, and next and
 * skip buttons. createBinding inflates the layout and finds each required view. onSetup then calls
 * setupView, which selects a language tab from the locale, sets the pager adapter and wires the
 * listeners. handleNextClick moves one page forward. On the final page it writes false under one
 * preference key, opens login and finishes the activity; handleSkipClick does the same from any
 * page after the first. preferencesHelper must be set before either handler reaches that step.
 */
package com.dalrevo.educationalapp.android.modules.ui.onboarding;

import app.fragment.ContextFragmentFactory;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.dalrevo.educationalapp.android.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import databinding.ActivityOnboardingBinding;

import indicator.IndicatorAttacher;

import app.ui.onboarding.OnboardingBaseActivity;
import app.ui.onboarding.OnboardingClickListener;
import app.ui.onboarding.OnboardingPageListener;

import java.util.List;

import app.login.LoginNavigator;

import app.onboarding.OnboardingFragment;
import app.onboarding.PermitMapper;

import auth.storage.LoginStorage;

import com.google.android.material.tabs.TabLayout;
import tabs.TabSelectionListener;


import util.functional.Checks;

import views.ViewFinder;

import viewutil.ViewUtils;

public final class OnboardingActivity extends OnboardingBaseActivity {
    /**
     * Null until setPreferencesHelper is called; getPreferencesHelper does not return it while it
     * is null.
     */
    public LoginStorage preferencesHelper;

    // Public entry points for the private click handlers
    public static void performNextClick(ActivityOnboardingBinding activityOnboardingBinding, OnboardingActivity onboardingActivity, View view) {
        handleNextClick(activityOnboardingBinding, onboardingActivity, view);
    }

    public static void performSkipClick(ActivityOnboardingBinding activityOnboardingBinding, OnboardingActivity onboardingActivity, View view) {
        handleSkipClick(activityOnboardingBinding, onboardingActivity, view);
    }

    /**
     * Example with PAGE_COUNT of 3: on page 0 the pager moves to page 1, and since 1 lies in 1..2
     * the skip button is shown. On page 2 the preference is written, login opens and the activity
     * finishes. The check runs on the page after the move, so it never shows the skip button on
     * page 0.
     */
    private static final void handleNextClick(ActivityOnboardingBinding activityOnboardingBinding, OnboardingActivity onboardingActivity, View view) {
        Checks.checkNotNullParameter(activityOnboardingBinding, app.viewutil.ViewUtils.decryptString(6531835814866687842L));
        Checks.checkNotNullParameter(onboardingActivity, app.viewutil.ViewUtils.decryptString(6531835767622047586L));
        ViewPager viewPager = activityOnboardingBinding.pager;
        int currentPage = viewPager.getCurrentItem();
        if (currentPage == PermitMapper.PAGE_COUNT - 1) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the value is visible before login starts.
            onboardingActivity.getPreferencesHelper().prefs.edit().putBoolean(app.viewutil.ViewUtils.decryptString(6531626370786498402L), false).apply();
            LoginNavigator.launchLogin(onboardingActivity);
            // finish() does not return from this method, so the skip-button check below still runs
            // on this path.
            onboardingActivity.finish();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
        int it = viewPager.getCurrentItem();
        if (1 <= it && it < PermitMapper.PAGE_COUNT) {
            MaterialButton skipButton = activityOnboardingBinding.skipButton;
            Checks.checkNotNullExpressionValue(skipButton, app.viewutil.ViewUtils.decryptString(6531835737557276514L));
            ViewUtils.show(skipButton);
        }
    }

    private static final void handleSkipClick(ActivityOnboardingBinding activityOnboardingBinding, OnboardingActivity onboardingActivity, View view) {
        Checks.checkNotNullParameter(activityOnboardingBinding, app.viewutil.ViewUtils.decryptString(6531835660247865186L));
        Checks.checkNotNullParameter(onboardingActivity, app.viewutil.ViewUtils.decryptString(6531835613003224930L));
        // On page 0 a skip click does nothing. From page 1 on, the same key and value as in
        // handleNextClick are written.
        if (activityOnboardingBinding.pager.getCurrentItem() >= 1) {
            onboardingActivity.getPreferencesHelper().prefs.edit().putBoolean(app.viewutil.ViewUtils.decryptString(6531626370786498402L), false).apply();
            LoginNavigator.launchLogin(onboardingActivity);
            onboardingActivity.finish();
        }
    }

    /**
     * Each OnboardingFragment found is detached, then attached again in a second transaction, so
     * its view is made anew. Fragments of other types are left alone.
     */
    public final void recreateFragments() {
        for (Fragment fragment : (List<Fragment>) getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnboardingFragment) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.detach(fragment);
                // commitNow runs each transaction synchronously, so the detach has finished before
                // the attach transaction begins.
                transaction.commitNow();
                fm.beginTransaction().attach(fragment).commitNow();
            }
        }
    }

    private final void setupView() {
        ActivityOnboardingBinding binding = (ActivityOnboardingBinding) getBinding();

        // getTabAt returns null for an index past the last tab, hence the null checks. A language
        // equal to the constant selects tab 0; any other language selects tab 1.
        if (Checks.areEqual(getLocale().getLanguage(), app.viewutil.ViewUtils.decryptString(6531836081154660194L))) {
            TabLayout.Tab indonesia = binding.languageTabs.getTabAt(0);
            if (indonesia != null) {
                indonesia.select();
            }
        } else {
            TabLayout.Tab english = binding.languageTabs.getTabAt(1);
            if (english != null) {
                english.select();
            }
        }


        ViewPager viewPager = binding.pager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Checks.checkNotNullExpressionValue(supportFragmentManager, app.viewutil.ViewUtils.decryptString(6531836068269758306L));
        viewPager.setAdapter(new ContextFragmentFactory(this, supportFragmentManager));
        ViewPager pager = binding.pager;
        Checks.checkNotNullExpressionValue(pager, app.viewutil.ViewUtils.decryptString(6531835935125772130L));
        new IndicatorAttacher(1).attach(binding.pageIndicator, pager);

        ColorStateList colorStateList = getResources().getColorStateList(R.color.primary_base_blue, null);
        MaterialButton nextButton = binding.nextButton;
        nextButton.setTextColor(colorStateList);
        nextButton.setBackgroundColor(getResources().getColor(R.color.white, null));
        // Added after the initial tab selection above, so that selection made in code does not
        // reach this listener.
        TabSelectionListener onBoardingTabEvent = new TabSelectionListener(this, 2);
        binding.languageTabs.addOnTabSelectedListener(onBoardingTabEvent);

        MaterialButton skipButton = binding.skipButton;
        Checks.checkNotNullExpressionValue(skipButton, app.viewutil.ViewUtils.decryptString(6531835892176099170L));
        // Hidden at start; handleNextClick shows it once the pager is on page 1 or later.
        ViewUtils.hide(skipButton);
        ViewPager viewPager2 = binding.pager;
        OnboardingPageListener listener = new OnboardingPageListener(binding, this);
        viewPager2.addOnPageChangeListener(listener);

        // Both buttons use OnboardingClickListener with the same binding and activity; only the
        // last argument, 0 or 1, tells them apart.
        nextButton.setOnClickListener(new OnboardingClickListener(binding, this, 0));
        skipButton.setOnClickListener(new OnboardingClickListener(binding, this, 1));
    }

    @Override
    public ActivityOnboardingBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_onboading, null, false);
        // i always holds the id of the view being looked up, so the exception below names the view
        // that is missing. For example, if the dots indicator is absent, i is
        // R.id.dots_page_indicator when the search stops.
        int i = R.id.btn_next_onboarding;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findView(view, R.id.btn_next_onboarding);
        if (materialButton != null) {
            i = R.id.btn_skip_onboarding;
            MaterialButton materialButton2 = (MaterialButton) ViewFinder.findView(view, R.id.btn_skip_onboarding);
            if (materialButton2 != null) {
                i = R.id.dots_page_indicator;
                DotsIndicator dotsIndicator = (DotsIndicator) ViewFinder.findView(view, R.id.dots_page_indicator);
                if (dotsIndicator != null) {
                    i = R.id.ll_next_onboarding;
                    // The LinearLayout must exist for the binding to be built, but it is not
                    // passed to the ActivityOnboardingBinding constructor.
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(view, R.id.ll_next_onboarding);
                    if (linearLayout != null) {
                        i = R.id.tab_layout_language;
                        TabLayout tabLayout = (TabLayout) ViewFinder.findView(view, R.id.tab_layout_language);
                        if (tabLayout != null) {
                            i = R.id.viewPager;
                            ViewPager viewPager = (ViewPager) ViewFinder.findView(view, R.id.viewPager);
                            if (viewPager != null) {
                                // The root view is cast to ConstraintLayout, so the layout's root
                                // must be one.
                                ActivityOnboardingBinding activityOnboardingBinding = new ActivityOnboardingBinding((ConstraintLayout) view, materialButton, materialButton2, dotsIndicator, tabLayout, viewPager);
                                app.viewutil.ViewUtils.decryptString(6531836136989235042L);
                                return activityOnboardingBinding;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with the full resource name
        // of that id.
        throw new NullPointerException(app.viewutil.ViewUtils.decryptString(6531437838902073186L).concat(view.getResources().getResourceName(i)));
    }

    public final LoginStorage getPreferencesHelper() {
        LoginStorage loginStorage = this.preferencesHelper;
        if (loginStorage != null) {
            return loginStorage;
        }
        // When the field is null, the helper is called and throw null follows, so this method
        // never returns null.
        Checks.throwUninitializedPropertyAccessException(app.viewutil.ViewUtils.decryptString(6531836248658384738L));
        throw null;
    }

    /**
     * Must be called before either click handler reaches its preference-writing path, because
     * those paths read the field through getPreferencesHelper.
     */
    public final void setPreferencesHelper(LoginStorage loginStorage) {
        Checks.checkNotNullParameter(loginStorage, app.viewutil.ViewUtils.decryptString(6531836171348973410L));
        this.preferencesHelper = loginStorage;
    }

    @Override
    public void onSetup(Bundle state) {
        // setupView runs after super.onSetup returns and reads the binding through getBinding().
        super.onSetup(state);
        setupView();
    }

    @Override
    public void whenBackPressed() {
        // Back closes the activity on any page without writing the preference that the next and
        // skip handlers write.
        super.whenBackPressed();
        finish();
    }
}
