package app.ui.onboarding;

/**
 * OnboardingActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * OnboardingBaseActivity.inject() reads the component through it.
 */
public interface OnboardingActivityComponent {
}
