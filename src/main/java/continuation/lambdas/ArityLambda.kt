/*
 * Base for suspend lambdas that take their arity as a constructor argument and also act as
 * continuations.
 */
package continuation.lambdas

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class ArityLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationBase(completion), FunctionBase<Any?> {

    override fun toString(): String {
        // Without a completion the object renders as a lambda; once bound to a completion it
        // renders as a continuation.
        return if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
    }
}
