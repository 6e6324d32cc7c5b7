/*
 * Registers this provider for a deferred dependency through a ProviderCallback tagged 17, and owns
 * a token logger that locks on this same instance while it logs.
 */
package app.appcheck;

import callbacks.ProviderCallback;

import com.bumptech.glide.f_2;

import deferred.Deferred;

import providers.DeferredProvider;

public final class AppCheckProvider
  extends f_2
{
  public final AppCheckTokenLogger tokenLogger = new AppCheckTokenLogger(this);

  /**
   * Throws ClassCastException if the Deferred is not a DeferredProvider, because the body casts it
   * before registering the callback.
   */
  public AppCheckProvider(Deferred deferred)
  {
    // Registers for the provider once it becomes available.
    ProviderCallback callback = new ProviderCallback(this, 17);
    ((DeferredProvider) deferred).whenAvailable(callback);
  }
}
