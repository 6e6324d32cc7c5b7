package profile.student

/**
 * The do-nothing dialog callbacks under the names the education screens use
 * (noOpView20..noOpView27): the shared instances of the same index.
 */
val NoOpViewLambda.Companion.noOpView20: NoOpViewLambda get() = NoOpViewLambda.INSTANCE_INSTANCE_20
val NoOpViewLambda.Companion.noOpView21: NoOpViewLambda get() = NoOpViewLambda.INSTANCE_21
val NoOpViewLambda.Companion.noOpView22: NoOpViewLambda get() = NoOpViewLambda.INSTANCE_INSTANCE_22
val NoOpViewLambda.Companion.noOpView23: NoOpViewLambda get() = NoOpViewLambda.INSTANCE_INSTANCE_23
val NoOpViewLambda.Companion.noOpView25: NoOpViewLambda get() = NoOpViewLambda.INSTANCE_INSTANCE_25
val NoOpViewLambda.Companion.noOpView26: NoOpViewLambda get() = NoOpViewLambda.INSTANCE_INSTANCE_26
val NoOpViewLambda.Companion.noOpView27: NoOpViewLambda get() = NoOpViewLambda.INSTANCE_27
