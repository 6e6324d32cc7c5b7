package app.coroutines

/**
 * The read states of a DataStore as ViewModelDispatcher kind 0 unwraps them (DataStore's own
 * state classes are private to its package): data (a), a failed read (a), a closed store (a),
 * no read yet. Nothing in the app produces them.
 */
sealed class StoreState<T>

class StoreData<T>(@JvmField val a: T) : StoreState<T>()

class StoreIoError<T>(@JvmField val a: Throwable) : StoreState<T>()

class StoreFatalError<T>(@JvmField val a: Throwable) : StoreState<T>()

object StoreUnknownState : StoreState<Any>()
