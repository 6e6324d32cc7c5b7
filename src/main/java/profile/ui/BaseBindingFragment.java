/*
 * Connects a view-binding fragment to Hilt's fragment component machinery. On attach, it builds a
 * context wrapper tied to the fragment and then fills the fragment's fields from a component that
 * is created on first use. getContext and onGetLayoutInflater both return wrapped contexts, so
 * lookups and inflation made through the fragment go through that wrapper. Both onAttach overloads
 * call ensureContext before injectOnce, so the wrapper exists before injection reads the
 * component.
 */
package profile.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.di.ViewModelComponent;
import app.runtime.ViewFinder;
import app.ui.BaseFragment;
import app.viewutil.ViewUtils;
import auth.storage.LoginStorage;
import androidx.viewbinding.ViewBinding;
import android.content.ContextWrapper;
import decoration.ComponentManagerHolder;
import di.api.ComponentProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseBindingFragment<VBinding extends ViewBinding> extends BaseFragment<VBinding>
        implements ComponentProvider {
    /**
     * Built once by ensureContext and returned by getContext from then on; it stays null until the
     * first attach.
     */
    public ContextWrapper injectedContext;
    /**
     * Records whether the base context counted as ready when the wrapper was built; getContext
     * uses this flag to decide whether to return null once the base context is gone.
     */
    public boolean contextInjected;
    /**
     * Created in generatedComponent under double-checked locking; it is volatile so other threads
     * see the holder only after it is fully built.
     */
    public volatile ComponentManagerHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Lets both onAttach overloads call injectOnce while the fields are still assigned only the
     * first time.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper component = this.injectedContext;
        // A wrapper created earlier must belong to the activity being attached.
        boolean attachedToActivity;
        // An existing wrapper must unwrap to this same activity or the state check fails; with no
        // wrapper yet, the check passes.
        if (component != null) {
            if (ComponentManagerHolder.unwrap(component) != activity) {
                attachedToActivity = false;
            } else {
                attachedToActivity = true;
            }
        } else {
            attachedToActivity = true;
        }
        checks.ViewUtils.checkState(attachedToActivity, ViewUtils.decryptString(6531851448547645282L));
        this.ensureContext();
        this.injectOnce();
    }

    public final void ensureContext() {
        if (this.injectedContext == null) {
            Context context = super.getContext();
            this.injectedContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = checks.ViewUtils.isContextReady(super.getContext());
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewFinder.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Injects the fragment's dependencies from its generated component only once.
    public final void injectOnce() {
        // Only a ProfileFragment is injected here; any other subclass leaves the flag false and
        // gets no fields set.
        if (!this.injected && this instanceof ProfileFragment) {
            this.injected = true;
            // The component comes from generatedComponent, so calling this creates the holder if
            // it does not exist yet.
            ViewKind component = (ViewKind) this.generatedComponent();

            ((ProfileFragment) this).loginStorage =
                    (LoginStorage) ((ViewModelComponent) component).singletonC.loginStorageProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component-aware wrapper, so views inflated for this
        // fragment resolve through it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the holder exists; the inner check stops two threads
        // that both saw null from each building a holder.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and the wrapper was not built from a
        // ready context; otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.ensureContext();
            return this.injectedContext;
        }
    }
}
