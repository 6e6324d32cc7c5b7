/*
 * Base activity that gives Hilt a lazily built component and keeps a SavedStateHandleHolder for
 * its view models. The constructor registers a ComponentInjector to run once a context is
 * available. componentManager() builds the ComponentManager once under double-checked locking, and
 * generatedComponent() and inject() go through it. onCreate takes the holder from the manager when
 * the application is a component manager, and onDestroy clears it.
 */
package app.garbenix;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.educationdetail.ComponentInjector;

import app.hilt.ComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import app.support.ViewFinder;

import app.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.main.EditProfileStudentMainPersonalDataActivity;

public abstract class HiltGarbeNixActivity<VM, VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
   /**
    * volatile so that the unlocked first check in componentManager() sees a fully built manager.
    */
   private volatile ComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;
   private SavedStateHandleHolder savedStateHandleHolder;

   public HiltGarbeNixActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new ComponentInjector(this, 16));
   }

   private void initSavedStateHandleHolder() {
      // Only when the application takes part in Hilt's component generation; otherwise the holder
      // stays null and onDestroy skips clearing it.
      if(this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().savedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // Creation extras are set only when the holder reports itself invalid.
         if(holder.isInvalid()) {
            holder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   public final ComponentManager componentManager() {
      if(this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public ComponentManager createComponentManager() {
      return new ComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory with ViewFinder.wrapFactory before handing it to view-model
      // lookups.
      return ViewFinder.wrapFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The injected flag makes the body run at most once per instance; it is not guarded by a
      // lock.
      if(!this.injected) {
         this.injected = true;
         ProfileSource source = (ProfileSource)this.generatedComponent();
         // The cast requires the concrete subclass to be
         // EditProfileStudentMainPersonalDataActivity; any other subclass gets a
         // ClassCastException here.
         EditProfileStudentMainPersonalDataActivity activity = (EditProfileStudentMainPersonalDataActivity)this;
         source.getClass();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate, so the component manager is set up once the activity has been
      // created.
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if(holder != null) {
         holder.clear();
      }

   }
}
