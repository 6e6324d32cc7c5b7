/*
 * Status code and message for replies that carry no data payload.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses

import app.viewutil.ViewUtils
data class BaseResponseWithoutData(
    val statusCode: Int = 0,

    val message: String = ViewUtils.decryptString(6531584189912684386L),
)
