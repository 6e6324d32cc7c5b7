/*
 * Lazily builds and caches a per-activity ComponentManager, exposes its generated component, and
 * ties a SavedStateHandleHolder to the activity lifecycle. The constructor registers a
 * context-available listener. onCreate then fetches the holder from the manager and fills in its
 * extras when it is invalid, and onDestroy clears it. inject sets a one-shot flag and casts the
 * generated component and this activity. Default ViewModel creation goes through a factory wrapped
 * by ViewFinder.
 */
package educationedit;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.educationdetail.ComponentInjector;
import app.ui.BaseActivity;
import app.databinding.AcceptanceEducationForm;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.acceptanceEducation.EditProfileStudentAcceptanceEducationActivity;

import managers.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import concurrent.ViewFinder;

/**
 * Hilt base class for EditProfileStudentAcceptanceEducationActivity.
 */
public abstract class EditEducationBaseActivity extends BaseActivity<AcceptanceEducationForm> implements GeneratedComponentManager {

    // ── Hilt component manager (lazily created, double-checked lock) ──
    private volatile ComponentManager componentManager;
    /**
     * Stays null when the Application is not a GeneratedComponentManager; onDestroy relies on that
     * null to skip clearing.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    // ── Lock & injection flag ──
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so its body runs at most once per instance; the flag is not synchronized.
     */
    private boolean injected = false;

    public EditEducationBaseActivity() {
        super();
        _initHiltInternal();
    }

    // ── register a listener that runs when the context becomes available ──
    private void _initHiltInternal() {
        // Runs from the constructor, so the listener is registered before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ComponentInjector(
                EditEducationBaseActivity.this, 11));
    }

    // ── SavedStateHandle holder — builds only if Application implements GeneratedComponentManager ──
    private void initSavedStateHandleHolder() {
        if (!(getApplication() instanceof GeneratedComponentManager)) return;
        // Calling componentManager() here may create the manager on first use.
        SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        // Only an invalid holder gets extras; a holder that is already valid is left untouched.
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    // ── lazy ComponentManager accessor — synchronized double-check ──
    public final ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager; volatile makes the assigned reference visible to the first,
                // unlocked check.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Not final, so a subclass can supply its own manager; componentManager() calls it at most
     * once per activity.
     */
    public ComponentManager createComponentManager() {
        return new ComponentManager(EditEducationBaseActivity.this);
    }

    // ── generatedComponent — delegates to the ComponentManager ──
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // ── getDefaultViewModelProviderFactory — delegate to ViewFinder ──
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every default ViewModel lookup goes through ViewFinder.wrapFactory, which receives this
        // activity and the superclass factory.
        return ViewFinder.wrapFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    // ── inject — runs once, guarded by injected flag ──
    public void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the generated component is not an ActivityComponent or
            // this is not an EditProfileStudentAcceptanceEducationActivity; the flag is already
            // set by then, so a failed call is not retried.
            ActivityComponent component = (ActivityComponent) generatedComponent();
            EditProfileStudentAcceptanceEducationActivity activity = (EditProfileStudentAcceptanceEducationActivity) this;
            component.getClass();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the holder is set up only once the base activity has
        // finished its own creation.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateHandleHolder returned early or onCreate never reached it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
