/*
 * Registers through a ProviderCallback tagged 18 in the same way as AppCheckProvider, and keeps an
 * AuthToken field plus a TokenResult that points back to this instance.
 */
package app.appcheck;

import auth.AuthToken;

import callbacks.ProviderCallback;

import com.bumptech.glide.f_2;

import deferred.Deferred;

import providers.DeferredProvider;

public final class AppCheckTokenProvider
  extends f_2
{
  public AuthToken appCheckToken;
  public final TokenResult tokenResult = new TokenResult(this);

  public AppCheckTokenProvider(Deferred deferred)
  {
    // Registers for the provider once it becomes available.
    ProviderCallback callback = new ProviderCallback(this, 18);
    ((DeferredProvider) deferred).whenAvailable(callback);
  }
}
