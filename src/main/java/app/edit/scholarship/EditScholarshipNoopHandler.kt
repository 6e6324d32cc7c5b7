/*
 * A shared one-argument callback keyed by callId. The companion holds 30 ready-made instances with
 * ids 0 through 29. Only id 23 does any work. Every other id ignores its argument and returns
 * Unit, which suits dialog buttons and dismiss hooks that need no action.
 * EditScholarshipActionHandler passes several of these instances (B, C, D, E, F, Y, Z) as dialog
 * callbacks.
 */
package app.edit.scholarship

import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.RegistrationPaymentResponse

// Shared callbacks: callId 23 checks whether a payment's generateAt is empty, every other id does nothing
class EditScholarshipNoopHandler
    (val callId: Int) :
    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (this.callId) {
            23 -> {
                // Any argument other than a RegistrationPaymentResponse makes this cast throw.
                val response = p1 as RegistrationPaymentResponse
                // The check runs on the string form of generateAt. If generateAt is null,
                // toString() gives "null", which is not empty, so the result is false.
                response.generateAt.toString().isEmpty()
            }
            else -> {
                Unit
            }
        }

    // These instances are created once, when the class is first used, and are shared by every
    // caller. No instance holds any state besides its id.
    companion object {
        val noopHandlerB = EditScholarshipNoopHandler(0)
        val noopHandlerC = EditScholarshipNoopHandler(1)
        val noopHandlerD = EditScholarshipNoopHandler(2)
        val noopHandlerE = EditScholarshipNoopHandler(3)
        val noopHandlerF = EditScholarshipNoopHandler(4)
        val noopHandlerY = EditScholarshipNoopHandler(5)
        val noopHandlerZ = EditScholarshipNoopHandler(6)
        val noopHandlerA = EditScholarshipNoopHandler(7)
        val noopHandlerBB = EditScholarshipNoopHandler(8)
        val noopHandlerC2 = EditScholarshipNoopHandler(9)
        val noopHandlerD2 = EditScholarshipNoopHandler(10)
        val noopHandlerE2 = EditScholarshipNoopHandler(11)
        val noopHandlerF2 = EditScholarshipNoopHandler(12)
        val noopHandlerG = EditScholarshipNoopHandler(13)
        val noopHandlerH = EditScholarshipNoopHandler(14)
        val noopHandlerI = EditScholarshipNoopHandler(15)
        val noopHandlerJ = EditScholarshipNoopHandler(16)
        val noopHandlerK = EditScholarshipNoopHandler(17)
        val noopHandlerL = EditScholarshipNoopHandler(18)
        val noopHandlerM = EditScholarshipNoopHandler(19)
        val noopHandlerN = EditScholarshipNoopHandler(20)
        val noopHandlerO = EditScholarshipNoopHandler(21)
        val noopHandlerP = EditScholarshipNoopHandler(22)
        /**
         * noopHandlerQ carries id 23, so it is the only instance here that returns a Boolean.
         */
        val noopHandlerQ = EditScholarshipNoopHandler(23)
        val noopHandlerR = EditScholarshipNoopHandler(24)
        val noopHandlerS = EditScholarshipNoopHandler(25)
        val noopHandlerT = EditScholarshipNoopHandler(26)
        val noopHandlerU = EditScholarshipNoopHandler(27)
        val noopHandlerV = EditScholarshipNoopHandler(28)
        val noopHandlerW = EditScholarshipNoopHandler(29)
    }
}
