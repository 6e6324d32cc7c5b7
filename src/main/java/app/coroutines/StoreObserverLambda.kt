/*
 * Streams the repository's store to a collector: a snapshot that is not data first sends a loading
 * state on the repository channel, then mapped updates pass through FlowBuilder's unwrapping.
 */
package app.coroutines

import kotlinx.coroutines.flow.FlowCollector
import app.flow.ProducerFlow

class StoreObserverLambda(val repository: DataStoreRepository) {

    suspend fun collectInto(collector: FlowCollector<Any?>) {
        val snapshot = repository.store.current()
        if (snapshot !is StoreData) {
            repository.channel.send(StoreLoadingState(snapshot))
        }
        val flow = ProducerFlow(repository.store, StoreMapper(snapshot, null), 0)
        FlowBuilder(flow).collect(collector as FlowCollector<Any>)
    }
}
