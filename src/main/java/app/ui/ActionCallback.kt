/*
 * Wraps a no-argument action as a one-argument function that ignores its argument; every kind
 * value, through runAction or invoke, runs the same action.
 */
package app.ui

import android.view.View

class ActionCallback(
    val action: () -> Unit,
    val kind: Int,
) : (Any?) -> Unit {

    fun runAction() = when (kind) {
        0 -> action.invoke()
        1 -> action.invoke()
        2 -> action.invoke()
        else -> action.invoke()
    }

    override fun invoke(p1: Any?) = when (kind) {
        0 -> runAction()
        1 -> runAction()
        2 -> runAction()
        else -> runAction()
    }
}
