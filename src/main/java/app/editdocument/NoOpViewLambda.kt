/*
 * Supplies do-nothing one-argument callbacks for places such as dialog buttons that need a handler
 * but no action. Because invoke never reads index, every instance behaves identically. The thirty
 * companion constants, indexes 0 to 29, let callers share preallocated instances instead of
 * allocating a new one each time.
 */
package app.editdocument

import android.view.View

// View callback that does nothing; shared instances differ only by [index].
class NoOpViewLambda(val index: Int) : (Any?) -> Unit {
    /**
     * Accepts any argument, including null, and ignores it.
     */
    override fun invoke(p0: Any?) {
    }

    companion object {
        @JvmField val NO_OP_0: NoOpViewLambda = NoOpViewLambda(0)
        @JvmField val NO_OP_1: NoOpViewLambda = NoOpViewLambda(1)
        @JvmField val NO_OP_2: NoOpViewLambda = NoOpViewLambda(2)
        @JvmField val NO_OP_3: NoOpViewLambda = NoOpViewLambda(3)
        @JvmField val NO_OP_4: NoOpViewLambda = NoOpViewLambda(4)
        @JvmField val NO_OP_5: NoOpViewLambda = NoOpViewLambda(5)
        @JvmField val NO_OP_6: NoOpViewLambda = NoOpViewLambda(6)
        @JvmField val NO_OP_7: NoOpViewLambda = NoOpViewLambda(7)
        @JvmField val NO_OP_8: NoOpViewLambda = NoOpViewLambda(8)
        @JvmField val NO_OP_9: NoOpViewLambda = NoOpViewLambda(9)
        @JvmField val NO_OP_10: NoOpViewLambda = NoOpViewLambda(10)
        @JvmField val NO_OP_11: NoOpViewLambda = NoOpViewLambda(11)
        @JvmField val NO_OP_12: NoOpViewLambda = NoOpViewLambda(12)
        @JvmField val NO_OP_13: NoOpViewLambda = NoOpViewLambda(13)
        @JvmField val NO_OP_14: NoOpViewLambda = NoOpViewLambda(14)
        @JvmField val NO_OP_15: NoOpViewLambda = NoOpViewLambda(15)
        @JvmField val NO_OP_16: NoOpViewLambda = NoOpViewLambda(16)
        @JvmField val NO_OP_17: NoOpViewLambda = NoOpViewLambda(17)
        @JvmField val NO_OP_18: NoOpViewLambda = NoOpViewLambda(18)
        @JvmField val NO_OP_19: NoOpViewLambda = NoOpViewLambda(19)
        @JvmField val NO_OP_20: NoOpViewLambda = NoOpViewLambda(20)
        @JvmField val NO_OP_21: NoOpViewLambda = NoOpViewLambda(21)
        @JvmField val NO_OP_22: NoOpViewLambda = NoOpViewLambda(22)
        @JvmField val NO_OP_23: NoOpViewLambda = NoOpViewLambda(23)
        @JvmField val NO_OP_24: NoOpViewLambda = NoOpViewLambda(24)
        @JvmField val NO_OP_25: NoOpViewLambda = NoOpViewLambda(25)
        @JvmField val NO_OP_26: NoOpViewLambda = NoOpViewLambda(26)
        @JvmField val NO_OP_27: NoOpViewLambda = NoOpViewLambda(27)
        @JvmField val NO_OP_28: NoOpViewLambda = NoOpViewLambda(28)
        @JvmField val NO_OP_29: NoOpViewLambda = NoOpViewLambda(29)

    }
}
