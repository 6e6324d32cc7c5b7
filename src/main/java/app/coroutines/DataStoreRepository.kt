@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.coroutines

/** androidx.datastore's single-process store, under the name ResultHandler case 1 (its actor's completion) casts to. */
internal typealias DataStoreRepository = androidx.datastore.core.SingleProcessDataStore<Any?>
