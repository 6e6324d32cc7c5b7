/*
 * Writes a selection into an ObjectRef so the code holding that reference can read it later. Kinds
 * 0, 2, 3, 8 and 9 store a ProfileStudentResponse, and all other kinds store a SortOrder. Every
 * path returns Unit, and a value of the wrong type throws ClassCastException at the cast.
 */
package app.garveto.list

import app.functional.OneArgFunction
import app.ui.adapters2.SortOrder
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import kotlin.jvm.internal.Ref

class StudentFilterSetter(private val kind: Int, private val target: Ref.ObjectRef<Any?>) : OneArgFunction {

    private fun storeStudent(student: ProfileStudentResponse) {
        target.element = student
    }

    /**
     * Every branch stores the same SortOrder it was given, so kind only decides which when runs.
     * The else arm's when is an expression and must be exhaustive, so a and b are all the
     * SortOrder values.
     */
    private fun storeStatus(order: SortOrder) {
        when (kind) {
            4 -> when (order) {
                SortOrder.a -> target.element = SortOrder.a
                SortOrder.b -> target.element = SortOrder.b
            }
            6 -> when (order) {
                SortOrder.a -> target.element = SortOrder.a
                SortOrder.b -> target.element = SortOrder.b
            }
            else -> target.element = when (order) {
                SortOrder.a -> SortOrder.a
                SortOrder.b -> SortOrder.b
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> storeStudent(value as ProfileStudentResponse)
            1 -> storeStatus(value as SortOrder)
            2 -> storeStudent(value as ProfileStudentResponse)
            3 -> storeStudent(value as ProfileStudentResponse)
            4 -> storeStatus(value as SortOrder)
            5 -> storeStatus(value as SortOrder)
            6 -> storeStatus(value as SortOrder)
            7 -> storeStatus(value as SortOrder)
            8 -> storeStudent(value as ProfileStudentResponse)
            9 -> storeStudent(value as ProfileStudentResponse)
            else -> storeStatus(value as SortOrder)
        }
        return Unit
    }
}
