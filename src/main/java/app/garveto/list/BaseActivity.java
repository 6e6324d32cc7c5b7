/*
 * Base activity that lazily creates a component manager, exposes its generated component, and ties
 * a saved-state holder to the activity's lifecycle. The constructor registers a context-available
 * listener. onCreate fetches the holder from the component manager, but only when the application
 * is itself a GeneratedComponentManager, and onDestroy clears it. inject assigns the list
 * activity's preferences field from the singleton component's provider, and its guard flag makes
 * later calls do nothing. The default view-model factory wraps the superclass factory.
 */
package app.garveto.list;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import coroutines.ViewFinder;
import dagger.hilt.internal.GeneratedComponentManager;
import hiltmanagers.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import listeners.ContextAvailableListener;
import auth.storage.LoginStorage;

import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list.ListGarveToActivity;

public abstract class BaseActivity<VB extends ViewBinding> extends app.ui.BaseActivity<VB> implements GeneratedComponentManager {
   /**
    * Volatile so that, under the double-checked creation in componentManager, other threads see a
    * fully built manager once the field is non-null.
    */
   private volatile ComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Becomes true on the first inject call, so repeated calls skip the field assignment.
    */
   private boolean injected = false;
   /**
    * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
    * checks for null.
    */
   private SavedStateHandleHolder savedStateHandleHolder;

   public BaseActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Registered in the constructor, so the callback is in place before the activity's context
      // becomes available.
      this.addOnContextAvailableListener(new ContextAvailableListener(this, 5));
   }

   private void initSavedStateHandleHolder() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
         // Only an invalid holder receives the activity's default creation extras; a valid holder
         // keeps its current extras.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   public final ComponentManager componentManager() {
      // The first check avoids taking the lock once the manager exists. The second check, inside
      // the lock, stops two racing threads from both creating one.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Called at most once per instance through componentManager; an override changes which manager
    * every later call sees.
    */
   public ComponentManager createComponentManager() {
      return new ComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      // Going through componentManager means the first call here also creates the manager.
      return componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewFinder.activityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         // This cast assumes the instance is a ListGarveToActivity; any other subclass
         // throws ClassCastException here.
         ListGarveToActivity_GeneratedInjector injector = (ListGarveToActivity_GeneratedInjector) this.generatedComponent();
         // Field injection of the preferences helper from the singleton component
         ((ListGarveToActivity) this).g_PreferencesHelper = (LoginStorage) ((AppComponent) injector).singletonComponent.preferencesHelperProvider.get();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Read into a local before the null check, because the field is null whenever
      // initSavedStateHandleHolder skipped setup.
      SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }

   }
}
