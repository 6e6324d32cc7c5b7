/*
 * Provides Dagger Hilt field injection and a fragment-scoped context to the fragments that extend
 * it. When the fragment attaches, the attach callbacks build a context wrapper once and then run
 * injectOnce, which takes the login storage from the generated component and stores it on the
 * DashboardFragment subclass. After that, getContext and onGetLayoutInflater hand out wrapped
 * contexts, so lookups made from this fragment and its views resolve through the fragment's
 * component. The component holder is created lazily under a lock and is shared by every later
 * call.
 */
package app.dashboard2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import android.content.ContextWrapper;
import components.ComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import runtime.ViewFinder;
import auth.storage.LoginStorage;
import app.ui.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 *    Base fragment class that provides:
 *    - Hilt dependency injection
 *    - Activity unwrapping and validation
 *    - Context wrapping for proper injection scoping
 *
 * @param <VBinding> The view binding type for this fragment
 */
public abstract class BaseInjectedFragment<VBinding extends ViewBinding> 
        extends BaseFragment<VBinding>
        implements GeneratedComponentManager {

    /**
     * Built once by ensureContextWrapper around the base context and kept for the rest of the
     * fragment's life in this class.
     */
    public ContextWrapper contextWrapper;
    /**
     * Recorded from checks.ViewUtils.isContextReady when the wrapper is built; getContext uses it
     * to keep returning the wrapper when the base context is null.
     */
    public boolean contextReady;
    /**
     * Volatile so the unlocked first check in generatedComponent only sees a fully constructed
     * holder.
     */
    public volatile ComponentManagerHolder generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one holder is created even if several threads call at
        // once, and later calls skip the lock entirely.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new ComponentManagerHolder(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and readiness was never recorded; in
        // every other case the wrapper is built on demand and returned in place of the plain
        // context.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewFinder.wrapFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * The null guard makes repeated calls from getContext and from both attach callbacks reuse the
     * first wrapper.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = checks.ViewUtils.isContextReady(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // An existing context wrapper must belong to the activity being attached.
        boolean sameActivity =
                wrapper == null
                        || ComponentManagerHolder.unwrapActivity(wrapper) == activity;
        // The check runs before ensureContextWrapper, because that call would otherwise just keep
        // the old wrapper without looking at the new activity.
        checks.ViewUtils.checkState(sameActivity, app.viewutil.ViewUtils.decryptString(6531871213987141474L));
        this.ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper, so views inflated for this fragment resolve
        // through the fragment's component and not only through the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectOnce() {
        // The flag is set before the lookup, so any later call returns at once, even when this one
        // threw.
        if (!injected) {
            injected = true;
            // The cast below means only DashboardFragment can complete injection. Any other
            // subclass throws ClassCastException here.
            FragmentComponent component = ((FragmentComponent) generatedComponent());

            ((DashboardFragment) this).sessionManager = (LoginStorage) ((app.di.ViewModelComponent) component).singletonC.loginStorageProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // If both attach callbacks run for one attach, the wrapper guard and the injected flag
        // turn the second pass into a no-op.
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }
}
