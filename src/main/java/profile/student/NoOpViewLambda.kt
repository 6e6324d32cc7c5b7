/*
 * A single callback class whose invoke ignores its argument and does nothing, plus a companion
 * holding thirty shared instances numbered 0 through 29. The stored index only tells instances
 * apart; invoke never reads it. Dialog code passes these as confirm, dismiss or try-again actions
 * when the click should have no effect. The aliases at the end name some of the same instances
 * again, so both names refer to one object.
 */
package profile.student

import app.functional.OneArgFunction

/**
 * Equality is by reference, since this is not a data class; two instances with the same index are
 * still different objects.
 */
class NoOpViewLambda(val index: Int) : OneArgFunction {

    // Every instance ignores the clicked view
    override fun invoke(p1: Any?) {
    }

    /**
     * Each field is marked JvmField, so Java code reads it as a static field on NoOpViewLambda
     * rather than through the companion.
     */
    companion object {
        
        @JvmField
        val INSTANCE_INSTANCE = NoOpViewLambda(0)
        
        @JvmField
        val INSTANCE_INSTANCE_1 = NoOpViewLambda(1)
        
        @JvmField
        val INSTANCE_INSTANCE_2 = NoOpViewLambda(2)
        
        @JvmField
        val INSTANCE_INSTANCE_3 = NoOpViewLambda(3)
        
        @JvmField
        val INSTANCE_INSTANCE_4 = NoOpViewLambda(4)
        
        @JvmField
        val INSTANCE_INSTANCE_5 = NoOpViewLambda(5)
        
        @JvmField
        val INSTANCE_INSTANCE_6 = NoOpViewLambda(6)
        
        @JvmField
        val INSTANCE_INSTANCE_7 = NoOpViewLambda(7)
        
        @JvmField
        val INSTANCE_INSTANCE_8 = NoOpViewLambda(8)
        
        @JvmField
        val INSTANCE_INSTANCE_9 = NoOpViewLambda(9)
        
        @JvmField
        val INSTANCE_INSTANCE_10 = NoOpViewLambda(10)
        
        @JvmField
        val INSTANCE_INSTANCE_11 = NoOpViewLambda(11)
        
        @JvmField
        val INSTANCE_INSTANCE_12 = NoOpViewLambda(12)
        
        @JvmField
        val INSTANCE_INSTANCE_13 = NoOpViewLambda(13)
        
        @JvmField
        val INSTANCE_INSTANCE_14 = NoOpViewLambda(14)
        
        @JvmField
        val INSTANCE_INSTANCE_15 = NoOpViewLambda(15)
        
        @JvmField
        val INSTANCE_INSTANCE_16 = NoOpViewLambda(16)
        
        @JvmField
        val INSTANCE_INSTANCE_17 = NoOpViewLambda(17)
        
        @JvmField
        val INSTANCE_INSTANCE_18 = NoOpViewLambda(18)
        
        @JvmField
        val INSTANCE_INSTANCE_19 = NoOpViewLambda(19)
        
        @JvmField
        val INSTANCE_INSTANCE_20 = NoOpViewLambda(20)
        
        /**
         * The numbering follows the constructor argument, even though this field and INSTANCE_27
         * break the INSTANCE_INSTANCE naming pattern.
         */
        @JvmField
        val INSTANCE_21 = NoOpViewLambda(21)
        
        @JvmField
        val INSTANCE_INSTANCE_22 = NoOpViewLambda(22)
        
        @JvmField
        val INSTANCE_INSTANCE_23 = NoOpViewLambda(23)
        
        @JvmField
        val INSTANCE_INSTANCE_24 = NoOpViewLambda(24)
        
        @JvmField
        val INSTANCE_INSTANCE_25 = NoOpViewLambda(25)
        
        @JvmField
        val INSTANCE_INSTANCE_26 = NoOpViewLambda(26)
        
        @JvmField
        val INSTANCE_27 = NoOpViewLambda(27)
        
        @JvmField
        val INSTANCE_INSTANCE_28 = NoOpViewLambda(28)
        
        @JvmField
        val INSTANCE_INSTANCE_29 = NoOpViewLambda(29)

        // The same instances under the names the student edit screens use.
        @JvmField
        val noOpView20 = INSTANCE_INSTANCE_20
        /**
         * Each alias holds the same object as its source field, so an identity check between the
         * two names is true.
         */
        @JvmField
        val noOpView21 = INSTANCE_21
        @JvmField
        val noOpView22 = INSTANCE_INSTANCE_22
        @JvmField
        val noOpView23 = INSTANCE_INSTANCE_23
        @JvmField
        val noOpView24 = INSTANCE_INSTANCE_24
        @JvmField
        val noOpView25 = INSTANCE_INSTANCE_25
        @JvmField
        val noOpView26 = INSTANCE_INSTANCE_26
        /**
         * This alias points to INSTANCE_27, the dismiss action of the add-student success dialog.
         */
        @JvmField
        val noOpView27 = INSTANCE_27
    }
}
