/*
 * Sets up the Hilt component for DetailEducationBeforeGraduateActivity. The constructor registers
 * a ComponentInjector with index 0, so inject() runs once the context is available.
 * componentManager() builds one ComponentManager on first use, and generatedComponent() and the
 * saved-state setup in onCreate both use it. onDestroy clears the saved-state holder that onCreate
 * obtained. Default view model factories are wrapped by ViewFinder.wrapFactory.
 */
package app.educationdetail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationBeforeGraduate.DetailEducationBeforeGraduateActivity;

import concurrency.ViewFinder;

import managers.ComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.ui.BaseActivity;
import databinding.ActivityDetailEducationBeforeGraduateBinding;

public abstract class EducationDetailBaseActivity extends BaseActivity<ActivityDetailEducationBeforeGraduateBinding>
        implements GeneratedComponentManager {
    /**
     * Created lazily under componentManagerLock. Being volatile, a manager assigned inside the
     * lock is seen by threads that read it outside the lock.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stays null when the application is not a GeneratedComponentManager. onDestroy checks for
     * that case.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set before the component cast, so a repeated inject() call returns without doing anything.
     */
    private boolean injected = false;

    public EducationDetailBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // ComponentInjector maps index 0 to a cast to this class. Any other index would cast to a
        // different class and fail.
        addOnContextAvailableListener(new ComponentInjector(this, 0));
    }

    private void initSavedStateHandleHolder() {
        // The holder is only fetched when the application itself is a GeneratedComponentManager.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager()
                    .getSavedStateHandleHolder();

            // Extras are supplied only to a holder that reports itself invalid, so a valid holder
            // keeps what it already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ComponentManager componentManager() {
        // The first check skips the lock on every call after creation. The second check, inside
        // the lock, stops two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may override this. It is reached at most once per instance through
     * componentManager().
     */
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewFinder.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Only the component cast remains; there are no members to inject.
            DetailEducationBeforeGraduateActivity_GeneratedInjector injector =
                    (DetailEducationBeforeGraduateActivity_GeneratedInjector) generatedComponent();
            DetailEducationBeforeGraduateActivity act = (DetailEducationBeforeGraduateActivity) this;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateHandleHolder skipped fetching a holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
