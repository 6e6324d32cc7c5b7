@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.bumptech.glide

import androidx.recyclerview.widget.DiffUtil
import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.io.closeFinally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * R8 merged several library top-level functions into this class (it has nothing to do with
 * Glide). Each member hands over to the library function it stands for.
 */
object d_2 {

    /**
     * Channel(capacity, onBufferOverflow) as compiled with default arguments: bit 0 of mask
     * leaves the capacity out (RENDEZVOUS), bit 1 the overflow policy (SUSPEND); the undelivered
     * element handler is always left out.
     */
    @JvmStatic
    fun <E> a(capacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): Channel<E> = Channel(
        if (mask and 1 != 0) Channel.RENDEZVOUS else capacity,
        if (mask and 2 != 0) BufferOverflow.SUSPEND else onBufferOverflow!!
    )

    /** channel.receiveAsFlow() */
    @JvmStatic
    fun <T> c0(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

    /** flow.flowOn(context) */
    @JvmStatic
    fun <T> s(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    /** flow.launchIn(scope) */
    @JvmStatic
    fun <T> N(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** flow.onEach(action) */
    @JvmStatic
    fun <T> R(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)

    /** flow.onEach(action), with the action a compiled suspend lambda (a Function2 object). */
    @JvmStatic
    @JvmName("onEachLambda")
    @Suppress("UNCHECKED_CAST")
    fun <T> R(flow: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>): Flow<T> =
        flow.onEach(action as suspend (T) -> Unit)

    /** DiffUtil.calculateDiff(callback) */
    @JvmStatic
    fun f(callback: DiffUtil.Callback): DiffUtil.DiffResult = DiffUtil.calculateDiff(callback)

    /** Closes closeable at the end of use { }, adding a close failure to cause (closeFinally). */
    @JvmStatic
    fun j(closeable: Closeable?, cause: Throwable?) = closeable.closeFinally(cause)

    /** delay(timeMillis) */
    @JvmStatic
    suspend fun n(timeMillis: Long) = delay(timeMillis)
}
