/*
 * Fragment base that supplies a dependency component, a component-aware context and a wrapped
 * view-model factory to its subclass. generatedComponent lazily builds one ComponentManagerHolder,
 * guarded by componentLock. Attaching runs injectContext and then injectFragment, so the context
 * wrapper exists before the component is resolved and the session is copied into the fragment.
 * getContext, the layout inflater and the default view-model factory all hand out wrapped versions
 * of what the superclass provides. The injected, componentContext and contextInjected flags make
 * each setup step run at most once per instance.
 */
package app.velnevia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import android.content.ContextWrapper;
import app.components.ComponentManagerHolder;
import app.coroutines.ViewFinder;
import app.di.ViewModelComponent;
import app.generated.ComponentSource;
import app.ui.BaseFragment;
import app.views.ViewHelpers;
import app.viewutil.ViewUtils;
import auth.storage.LoginStorage;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableBindingFragment<VBinding extends ViewBinding> extends BaseFragment<VBinding> implements ComponentSource {
    /**
     * Volatile so a thread that sees a non-null holder in the unlocked check also sees it fully
     * constructed.
     */
    public volatile ComponentManagerHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;
    public boolean contextInjected;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test avoids taking componentLock once the holder
        // exists, and the second test inside the lock stops two racing threads from each building
        // a holder.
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
        // Yields null only before the wrapper exists, when the superclass has no context and
        // contextInjected is still false; otherwise the wrapper is created on demand and returned
        // instead of the raw host context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to ViewFinder.getFragmentFactory, and whatever that
        // returns becomes this fragment's default factory.
        return ViewFinder.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectContext() {
        // The wrapper is built once; later calls, including those from a second attach, keep the
        // first wrapper. contextInjected is taken from ViewHelpers.isTabletLayout on the unwrapped
        // context at that moment.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = ViewHelpers.isTabletLayout(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context parentContext = componentContext;
        // If a wrapper already exists, it must unwrap to the same activity being attached now; the
        // result and a message from ViewUtils.decryptString go to ViewHelpers.require.
        ViewHelpers.require(parentContext == null || ComponentManagerHolder.unwrap(parentContext) == activity, ViewUtils.decryptString(6531858599668193122L));
        injectContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper gives views inflated by this fragment the
        // component-aware context rather than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectFragment() {
        // The flag is set before the component is resolved, so a second attach or a re-entrant
        // call does not inject again.
        if (injected) return;
        injected = true;
        RegisterStudentComponent component = (RegisterStudentComponent) generatedComponent();
        // The cast assumes this is a VelneViaFragment. Any other subclass throws
        // ClassCastException here.
        VelneViaFragment fragment = (VelneViaFragment) this;
        // Copies the login storage from the component's singleton provider into the fragment's
        // session field.
        fragment.session = (LoginStorage) ((ViewModelComponent) component).singletonC.loginStorage.get();
    }
}
