/*
 * Checks a single argument against a type picked by a fixed index and otherwise does nothing, so
 * it can serve as a placeholder callback. Most indexes accept a View or null, index 5 accepts a
 * Map or null, and index 6 needs a non-null String. Index 13 takes a ProspectiveStudentResponse
 * and reports a Boolean about its generation date. The companion object holds ready-made
 * instances, so callers can reuse one callback per index instead of building new ones.
 */
package app.psb.paymenthistory

import android.view.View
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective.ProspectiveStudentResponse

class NoOpViewAction(
    private val index: Int
) : (Any?) -> Any {
    /**
     * Returns Unit for every index except 13, which returns a Boolean. An argument of the wrong
     * type throws ClassCastException. A null argument also throws for indexes 6 and 13, because
     * those casts are to non-null types.
     */
    override fun invoke(p1: Any?): Any {
        when (index) {
            0 -> p1 as View?
            1 -> p1 as View?
            2 -> p1 as View?
            3 -> p1 as View?
            4 -> p1 as View?
            5 -> p1 as Map<*, *>?
            6 -> p1 as String
            7 -> p1 as View?
            8 -> p1 as View?
            9 -> p1 as View?
            10 -> p1 as View?
            11 -> p1 as View?
            12 -> p1 as View?
            13 -> {
                // True when the student has no generation date yet
                val item = p1 as ProspectiveStudentResponse
                return item.generateAt.toString().length == 0
            }
            14 -> p1 as View?
            15 -> p1 as View?
            16 -> p1 as View?
            17 -> p1 as View?
            18 -> p1 as View?
            19 -> p1 as View?
            20 -> p1 as View?
            21 -> p1 as View?
            22 -> p1 as View?
            23 -> p1 as View?
            24 -> p1 as View?
            25 -> p1 as View?
            26 -> p1 as View?
            27 -> p1 as View?
            28 -> p1 as View?
            else -> p1 as View?
        }
        return Unit
    }

    companion object {
        @JvmField val NO_OP_0 = NoOpViewAction(0)
        @JvmField val NO_OP_1 = NoOpViewAction(1)
        @JvmField val NO_OP_2 = NoOpViewAction(2)
        @JvmField val NO_OP_3 = NoOpViewAction(3)
        @JvmField val NO_OP_4 = NoOpViewAction(4)
        @JvmField val NO_OP_5 = NoOpViewAction(5)
        @JvmField val NO_OP_7 = NoOpViewAction(7)
        @JvmField val NO_OP_8 = NoOpViewAction(8)
        @JvmField val NO_OP_9 = NoOpViewAction(9)
        @JvmField val NO_OP_10 = NoOpViewAction(10)
        @JvmField val NO_OP_11 = NoOpViewAction(11)
        @JvmField val NO_OP_12 = NoOpViewAction(12)
        @JvmField val NO_OP_13 = NoOpViewAction(13)
        @JvmField val NO_OP_14 = NoOpViewAction(14)
        @JvmField val NO_OP_15 = NoOpViewAction(15)
        @JvmField val NO_OP_16 = NoOpViewAction(16)
        @JvmField val NO_OP_17 = NoOpViewAction(17)
        @JvmField val NO_OP_18 = NoOpViewAction(18)
        @JvmField val NO_OP_19 = NoOpViewAction(19)
        @JvmField val NO_OP_20 = NoOpViewAction(20)
        @JvmField val NO_OP_21 = NoOpViewAction(21)
        @JvmField val NO_OP_22 = NoOpViewAction(22)
        @JvmField val NO_OP_23 = NoOpViewAction(23)
        @JvmField val NO_OP_24 = NoOpViewAction(24)
        @JvmField val NO_OP_25 = NoOpViewAction(25)
        @JvmField val NO_OP_26 = NoOpViewAction(26)
        @JvmField val NO_OP_27 = NoOpViewAction(27)
        @JvmField val NO_OP_28 = NoOpViewAction(28)
        /**
         * Index 29 matches no branch, so it takes the else case and only casts to View?.
         */
        @JvmField val NO_OP_29 = NoOpViewAction(29)
        /** Do-nothing dialog actions under the names the registration form's dialogs use. */
        @JvmField val NONE = NoOpViewAction(29)
        /**
         * NO_OP_29, NONE and CANCEL_ACTION are three separate objects with the same index, so they
         * behave alike but are not the same reference.
         */
        @JvmField val CANCEL_ACTION = NoOpViewAction(29)
    }
}
