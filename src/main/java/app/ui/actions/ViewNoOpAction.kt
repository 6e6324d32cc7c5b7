/*
 * Supplies a View callback that ignores the view it receives and returns Unit. The companion
 * object holds thirty shared instances numbered 0 to 29, so callers can pass a ready-made
 * do-nothing action.
 */
package app.ui.actions

import android.view.View

class ViewNoOpAction(
    val index: Int
) : (View) -> Unit {

    /**
     * Neither the view nor index is read here, so every instance behaves the same when called.
     */
    override fun invoke(view: View) = Unit

    /**
     * Each instance is created once, when the companion is first used; the instances differ only
     * in the index value they carry.
     */
    companion object {
        val VIEW_ACTION_0  = ViewNoOpAction(0)
        val VIEW_ACTION_1  = ViewNoOpAction(1)
        val VIEW_ACTION_2  = ViewNoOpAction(2)
        val VIEW_ACTION_3  = ViewNoOpAction(3)
        val VIEW_ACTION_4  = ViewNoOpAction(4)
        val VIEW_ACTION_5  = ViewNoOpAction(5)
        val VIEW_ACTION_6  = ViewNoOpAction(6)
        val VIEW_ACTION_7  = ViewNoOpAction(7)
        val VIEW_ACTION_8  = ViewNoOpAction(8)
        val VIEW_ACTION_9  = ViewNoOpAction(9)
        val VIEW_ACTION_10 = ViewNoOpAction(10)
        val VIEW_ACTION_11 = ViewNoOpAction(11)
        val VIEW_ACTION_12 = ViewNoOpAction(12)
        val VIEW_ACTION_13 = ViewNoOpAction(13)
        val VIEW_ACTION_14 = ViewNoOpAction(14)
        val VIEW_ACTION_15 = ViewNoOpAction(15)
        val VIEW_ACTION_16 = ViewNoOpAction(16)
        val VIEW_ACTION_17 = ViewNoOpAction(17)
        val VIEW_ACTION_18 = ViewNoOpAction(18)
        val VIEW_ACTION_19 = ViewNoOpAction(19)
        val VIEW_ACTION_20 = ViewNoOpAction(20)
        val VIEW_ACTION_21 = ViewNoOpAction(21)
        val VIEW_ACTION_22 = ViewNoOpAction(22)
        val VIEW_ACTION_23 = ViewNoOpAction(23)
        val VIEW_ACTION_24 = ViewNoOpAction(24)
        val VIEW_ACTION_25 = ViewNoOpAction(25)
        val VIEW_ACTION_26 = ViewNoOpAction(26)
        val VIEW_ACTION_27 = ViewNoOpAction(27)
        val VIEW_ACTION_28 = ViewNoOpAction(28)
        val VIEW_ACTION_29 = ViewNoOpAction(29)
    }
}
