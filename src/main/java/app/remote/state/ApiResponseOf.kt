package app.remote.state

/**
 * ApiResponse as the Kotlin code writes it with the type of its success value, ApiResponse<T>.
 * The states do not carry the type, so every ApiResponseOf<T> is the one ApiResponse. A file
 * writing ApiResponse<...> imports this as ApiResponse.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ApiResponseOf<T> = ApiResponse
