/*
 * Adapts a suspending collector block (kind 1) or an existing flow of store states (kind 0) into a
 * Flow<Any>: kind 0 relays through a kind-0 ViewModelDispatcher, kind 1 runs the block on the
 * internal SafeCollector from kotlinx, reachable because of the file-wide suppression.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow as ProducerFlow
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

class FlowBuilder : Flow<Any> {

    val kind: Int
    val block: Any

    constructor(block: suspend FlowCollector<Any>.() -> Unit) {
        this.kind = 1
        this.block = block
    }

    constructor(flow: ProducerFlow<*>) {
        this.kind = 0
        this.block = flow
    }

    override suspend fun collect(collector: FlowCollector<Any>) {
        when (kind) {
            0 -> (block as Flow<Any>).collect(ViewModelDispatcher(collector, 0))
            else -> {
                val safe = SafeCollector(collector, coroutineContext)
                try {
                    (block as suspend (FlowCollector<Any>) -> Unit).invoke(safe)
                } finally {
                    // Done in finally so the intercepted continuation is released even when the
                    // block throws or is cancelled.
                    safe.releaseIntercepted()
                }
            }
        }
    }
}
