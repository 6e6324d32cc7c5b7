/*
 * Base activity that sets up dependency injection and per-screen saved state before its subclasses
 * run. The constructor registers a listener so inject runs once, as soon as a context is
 * available. The component manager is created lazily under a lock and backs both
 * generatedComponent and the injector lookup. onCreate then fetches a SavedStateHandleHolder, and
 * onDestroy clears it, so the holder lives only between those two calls.
 */
package app.parentdocument.edit;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument.EditProfileParentOtherDocumentActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity<VB extends ViewBinding> extends BaseActivity<VB> implements sf.b_2 {
    /**
     * Volatile so the double-checked lazy creation in componentManager publishes a fully built
     * object to other threads.
     */
    private volatile qf.b_2 componentManager;
    private final Object componentManagerLock;
    /**
     * Guards inject so a second context-available event does not inject again.
     */
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public InjectableActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(context -> this.inject());
    }

    private void initSavedStateHandleHolder() {
        // Only an application that implements GeneratedComponentManager supplies a holder;
        // otherwise the field stays null and onDestroy skips it.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().b();
            // An invalid holder is given the activity's default creation extras before use.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    public final qf.b_2 componentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads from each creating a
            // manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public qf.b_2 createComponentManager() {
        return new qf.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform's default factory so view models can be created through the generated
        // component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // These casts require the component to be that injector and this object to be an
            // EditProfileParentOtherDocumentActivity; anything else raises ClassCastException.
            final EditProfileParentOtherDocumentActivityInjector injector = (EditProfileParentOtherDocumentActivityInjector) this.generatedComponent();
            final EditProfileParentOtherDocumentActivity activity = (EditProfileParentOtherDocumentActivity) this;
            // getClass throws NullPointerException if the component is null.
            injector.getClass();
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the holder is set up once the base activity's own creation
        // is complete.
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
