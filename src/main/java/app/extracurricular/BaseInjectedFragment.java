/*
 * Wires dependency injection into a fragment. It lazily builds one component holder and wraps the
 * fragment's context and layout inflater in component-aware wrappers. Once attached, it fills the
 * session field. Both onAttach overloads run initContextWrapper and then injectFragment, and the
 * injected flag stops a second call from injecting again. getContext returns the wrapper rather
 * than the base context, so callers get the component context. The default ViewModel factory is
 * passed through ViewFinder.wrapFactory before use.
 */
package app.extracurricular;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import checks.ViewUtils;
import android.content.ContextWrapper;
import components.ComponentManagerHolder;
import app.di.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import scope.ViewFinder;
import auth.storage.LoginStorage;
import app.ui.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseInjectedFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    public volatile ComponentManagerHolder componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContextWrapper;
    public boolean contextCreated;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // holder exists. The second null check inside componentLock stops two threads from each
        // building a holder.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attachment the base context is null. Unless a wrapper was already built while
        // contextCreated became true, null is returned instead of wrapping nothing.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewFinder.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The wrapper is built only once, so later calls keep the first wrapper even if the base
        // context changes. contextCreated records whether that base context passed
        // ViewUtils.isContextValid.
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this
            );
            contextCreated = ViewUtils.isContextValid(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContextWrapper;
        // Rejects attaching to a different activity. A wrapper that already exists must unwrap to
        // this same activity, or checkState fails with the stored message.
        ViewUtils.checkState(
                wrapper == null || ComponentManagerHolder.unwrap(wrapper) == activity,
                app.viewutil.ViewUtils.decryptString(6531864200305547106L)
        );
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component wrapper makes views inflated through it receive
        // the wrapped context instead of the plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Injects the login storage into the fragment once, from the generated component.
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The concrete fragment must be ExtracurricularFragment, and the component must
            // implement both the injector type and ViewModelComponent, or these casts throw
            // ClassCastException. The flag is set before the lookup, so a failure here is not
            // repeated on the next attach.
            ExtracurricularFragment_GeneratedInjector injector = (ExtracurricularFragment_GeneratedInjector) generatedComponent();
            ((ExtracurricularFragment) this).session = (LoginStorage) ((ViewModelComponent) injector).singletonComponent.loginStorageProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }
}
