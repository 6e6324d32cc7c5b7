/*
 * Base for two-argument suspend lambdas that fixes the arity instead of taking it as an argument.
 */
package continuation.lambdas

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class BinaryLambda(
    completion: Continuation<Any?>?
) : RestrictedContinuationBase(completion), FunctionBase<Any?> {

    /**
     * Always 2, and final, so subclasses cannot report another arity.
     */
    final override val arity: Int get() = 2

    /**
     * Final, using the same rule as ArityLambda for rendering as lambda or continuation.
     */
    final override fun toString(): String {
        return if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
    }
}
