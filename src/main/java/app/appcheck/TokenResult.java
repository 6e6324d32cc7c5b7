/*
 * Holds only a fixed back-reference to the AppCheckTokenProvider that creates it.
 */
package app.appcheck;

public final class TokenResult {
  public final AppCheckTokenProvider provider;

  public TokenResult(AppCheckTokenProvider provider) {
    this.provider = provider;
  }
}
