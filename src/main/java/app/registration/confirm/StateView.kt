package app.registration.confirm

/** Which choice of step two (first or second) an age check and its follow-up dialog concern. */
enum class StateView {
    STEP_FIRST, STEP_SECOND;

    companion object {
        /** The names the step's callbacks use. */
        @JvmField val FIRST = STEP_FIRST
        @JvmField val DefaultField = STEP_FIRST
        @JvmField val SecondaryField = STEP_SECOND
    }
}

typealias RegisterStudentStepTwoState = StateView
typealias ViewKind = StateView
