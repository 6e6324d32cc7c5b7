package app.action

/** The credential request's callback TaskLambda kind 0 receives as its target (androidx.credentials). */
typealias CredentialRequestCallback = androidx.credentials.CredentialManagerCallback<Any?, Any>

/** okio's zip reader formats a signature as "0x" + hex (TaskLambda's copy of it). */
internal fun getHex(value: Int): String = "0x" + Integer.toHexString(value)
