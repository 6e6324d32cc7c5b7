/*
 * Owns the app-wide dependency component: the constructor builds its manager, onCreate builds the
 * component once through injectOnce, and generatedComponent returns it from that manager.
 */
package com.dalrevo.educationalapp.android.di;

import android.app.Application;

import component.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import support.ComponentFactory;

public final class App extends Application implements GeneratedComponentManager {

	public final ApplicationComponentManager componentManager;
	public boolean injected;


	public App() {
		this.injected = false;
		componentManager = new ApplicationComponentManager(new ComponentFactory(
				this, 9
		));
	}


	public final void injectOnce() {
		if (!injected) {
			// The flag is set first so later calls skip the lookup, though super.onCreate runs on
			// every call.
			injected = true;
			((AppComponent) generatedComponent()).getClass();
		}
		super.onCreate();
	}


	@Override
	public final Object generatedComponent() {
		return this.componentManager.generatedComponent();
	}


	@Override
	public final void onCreate() {
		injectOnce();
	}
}
