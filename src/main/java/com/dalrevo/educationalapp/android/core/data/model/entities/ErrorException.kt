/*
 * Carries an HttpException, a general Throwable, both or neither, since each field is nullable and
 * defaults to null.
 */
package com.dalrevo.educationalapp.android.core.data.model.entities

import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException

data class ErrorException(
    val exception: HttpException? = null,
    val throwable: Throwable? = null
)
