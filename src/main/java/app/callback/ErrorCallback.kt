package app.callback

/** androidx.credentials' result callback under the name TaskLambda kind 0 casts to (it calls onError). */
typealias ErrorCallback = androidx.credentials.CredentialManagerCallback<Any?, Any>
