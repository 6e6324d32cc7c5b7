package support

/** The continuation ResultHandler case 15 resumes with Unit when its job completes. */
typealias PendingTask = kotlin.coroutines.Continuation<Unit>
