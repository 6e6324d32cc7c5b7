/*
 * Wraps a FlowCollector in a lambda that reports an arity of 4.
 */
package flow.lambdas

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Lambda
import util.functional.QuaternaryFunction

class QuaternaryLambda(
    val flow: FlowCollector<*>
) : Lambda<Any?>(4), QuaternaryFunction
