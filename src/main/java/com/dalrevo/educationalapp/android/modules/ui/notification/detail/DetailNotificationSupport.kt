/*
 * Chainable state checks: each runs its block only for a matching state and returns the receiver
 * unchanged, so onLoading, onSuccess and onError can follow one another.
 */
package com.dalrevo.educationalapp.android.modules.ui.notification.detail

import app.remote.state.ErrorResult
import app.remote.state.HttpErrorResult
import app.remote.state.LoadingResult
import app.remote.state.SuccessResult

// State helpers DetailNotificationActivity uses on its detail flow.

internal inline fun Any?.onLoading(block: () -> Unit): Any? {
    if (this is LoadingResult) block()
    return this
}

internal inline fun Any?.onSuccess(block: (Any?) -> Unit): Any? {
    if (this is SuccessResult) block(value)
    return this
}

internal inline fun Any?.onError(block: (Any?) -> Unit): Any? {
    // Both failure kinds reach the block, which gets the whole state rather than an unwrapped
    // value.
    if (this is ErrorResult || this is HttpErrorResult) block(this)
    return this
}
