/*
 * Gives a view-binding activity its Hilt component. The constructor registers a context-available
 * listener for injection, and componentManager lazily creates one ComponentManager per instance.
 * onCreate then gives the SavedStateHandleHolder the default view-model extras when it is invalid,
 * and onDestroy clears it. inject does its work at most once per instance.
 */
package app.base;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.educationdetail.ComponentInjector;
import app.ui.BaseActivity;
import app.util.ViewFinder;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataActivity;

public abstract class BaseInjectActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {

	public BaseInjectActivity() {
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		// Registering in the constructor makes the listener run when the context becomes
		// available, which happens before onCreate's body runs.
		addOnContextAvailableListener(new ComponentInjector(this, 29));
	}

	private void initSavedStateHandleHolder() {
		// The holder is touched only when the application is itself a GeneratedComponentManager,
		// and extras are set only when the holder reports itself invalid.
		if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager()
				.getSavedStateHandleHolder()).isInvalid()) {
			savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
		}
	}

	private SavedStateHandleHolder savedStateHandleHolder;
	private volatile ComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;

	/**
	 * The volatile field lets readers skip the lock once it is set. The second check inside the
	 * lock keeps two threads from each creating a manager.
	 */
	public final ComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public GeneratedComponentManager componentManagerAsGenerated() {
		return componentManager();
	}

	public ComponentManager createComponentManager() {
		return new ComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewFinder.createFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void inject() {
		// The flag makes every call after the first a no-op.
		if (!injected) {
			injected = true;
			ViewKind component = (ViewKind) generatedComponent();
			// Fails fast if this base class is used by another activity.
			CompleteProspectiveStudentDataActivity activity = (CompleteProspectiveStudentDataActivity) this;
			component.getClass();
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
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}
}
