/*
 * Suspend-state object: invokeSuspend saves the resumed result, sets label's sign bit, then
 * re-enters com.bumptech.glide.e_2.a, passing itself, whose public fields carry the saved state.
 */
package app.image

import androidx.lifecycle.q_2
import kotlin.jvm.internal.r_2

public class GlideLoadContinuation protected constructor() : fg.c_2(null) {
  @JvmField
  public var lifecycleObject: q_2? = null

  @JvmField
  public var referenceHolder: r_2? = null

  @JvmField
  public var result: Any? = null

  @JvmField
  public var label: Int = 0

  public override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Marks the continuation as resumed before re-entering the suspend function
    label = label or Int.MIN_VALUE
    return com.bumptech.glide.e_2.a(null, this)
  }
}
