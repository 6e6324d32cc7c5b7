/*
 * Activity base that wires dependency injection for ListPortfolioActivity. The constructor
 * registers an ActivityInjectorCallback for when the context becomes available. componentManager()
 * lazily creates one ComponentManager, which generatedComponent and generatedComponentManager
 * share. inject() takes the LoginStorage singleton from that component and stores it in
 * preferencesHelper. onCreate fetches a SavedStateHandleHolder and onDestroy clears it.
 */
package app.ui.portfolio;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.manager.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.ui.BaseActivity;
import app.studentdata.support.ActivityInjectorCallback;
import auth.storage.LoginStorage;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.list.ListPortfolioActivity;
import common.ViewModelFactories;

public abstract class ListPortfolioActivityBase<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
	/**
	 * volatile, so the unlocked null check in componentManager sees a fully built instance.
	 */
	private volatile ComponentManager componentManager;
	private SavedStateHandleHolder savedStateHandleHolder;
	private final Object componentManagerLock=new Object();
	private boolean injected=false;

	public ListPortfolioActivityBase(){
		_initHiltInternal();
	}

	private void _initHiltInternal(){
		addOnContextAvailableListener(new ActivityInjectorCallback(this,14));
	}

	private void initSavedStateHandleHolder(){
		// The holder is fetched only when the Application implements GeneratedComponentManager,
		// and it gets creation extras only if it reports itself invalid; otherwise the field can
		// stay null, which onDestroy checks.
		if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder=componentManager().getSavedStateHandleHolder()).isInvalid())
			savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
	}

	public final ComponentManager componentManager(){
		// Double-checked locking: the second null test inside the lock keeps two threads from each
		// creating a manager.
		if (componentManager == null){
			synchronized (componentManagerLock){
				if (componentManager == null){
					componentManager=createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public ComponentManager createComponentManager(){
		return new ComponentManager(this);
	}

	@Override
	public final Object generatedComponent(){
		return componentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
		return ViewModelFactories.forActivity(this,super.getDefaultViewModelProviderFactory());
	}

	public void inject(){
		// The injected flag makes repeat calls do nothing, so preferencesHelper is assigned once
		// per instance. The cast requires the concrete class to be ListPortfolioActivity.
		if (injected)return;
		injected=true;
		ActivityComponent component=(ActivityComponent)generatedComponent();
		((ListPortfolioActivity)this).preferencesHelper=(LoginStorage)((AppComponent)component).singletonComponent.loginStorageProvider.get();
	}

	@Override
	public void onCreate(Bundle bundle){
		super.onCreate(bundle);
		initSavedStateHandleHolder();
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
		if (savedStateHandleHolder != null)savedStateHandleHolder.clear();
	}

	public GeneratedComponentManager generatedComponentManager(){
		return componentManager();
	}
}
