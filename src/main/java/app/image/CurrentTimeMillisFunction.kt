/*
 * Exposes System.currentTimeMillis as a singleton zero-argument function that returns the boxed
 * current time in milliseconds.
 */
package app.image

import kotlin.jvm.internal.FunctionReferenceImpl

public object CurrentTimeMillisFunction :
    FunctionReferenceImpl(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0),
    () -> Any? {
  public override fun invoke(): Any? {
    return System.currentTimeMillis()
  }
}
