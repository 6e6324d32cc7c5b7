/*
 * Gives view-binding activities a Dagger Hilt base whose constructor registers an
 * ActivityInjectorCallback with this activity and the value 3. onCreate fetches a
 * SavedStateHandleHolder from the component manager once the superclass has run, and onDestroy
 * clears it. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package app.ralromex;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.ralroMex.ProspectStudentRalroMexActivity;

import app.studentdata.support.ActivityInjectorCallback;
import app.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base activity that creates its component manager lazily and injects once. inject() may only run
 * on a ProspectStudentRalroMexActivity.
 */
public abstract class BaseRalroMexActivity<VB extends ViewBinding>
extends BaseActivity<VB>
implements sf.b_2 {
    /**
     * Volatile so threads that skip the lock in componentManager() see a fully written value.
     */
    private volatile qf.b_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public BaseRalroMexActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new ActivityInjectorCallback(this, 3));
    }

    private void initSavedStateHandleHolder() {
        // The assignment happens only for applications that are a GeneratedComponentManager, and
        // the holder's extras are set only when it reports itself invalid.
        if (this.getApplication() instanceof GeneratedComponentManager && (this.savedStateHandleHolder = this.componentManager().b()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }
    
    public final qf.b_2 componentManager() {
        // The first check runs without the lock, so later calls stay cheap; the second, under
        // componentManagerLock, stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Public and non-final so a subclass can supply another manager; componentManager() calls it
     * at most once per instance.
     */
    public qf.b_2 createComponentManager() {
        return new qf.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the casts, so a ClassCastException from either still marks
            // the instance as injected.
            this.injected = true;
            RalroMexComponent ralroMexComponent = (RalroMexComponent) this.generatedComponent();
            ProspectStudentRalroMexActivity activity = (ProspectStudentRalroMexActivity) this;
            // getClass() serves as a null check on the component
            ralroMexComponent.getClass();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate never ran or the application was not a GeneratedComponentManager, so
        // clearing is skipped.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
