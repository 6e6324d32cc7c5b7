@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.worker

/** androidx.work's job-backed future, under the name ResultHandler case 3 (its job's completion) casts to. */
internal typealias BoundedWorker = androidx.work.JobListenableFuture<*>
