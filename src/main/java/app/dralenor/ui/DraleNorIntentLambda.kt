/*
 * Zero-argument callback for ProspectStudentDataActivity whose branch is picked by caseIndex.
 * Index 0 returns the intent's string extra under a key from ViewUtils.decryptString, and any
 * other index shows loading and returns Unit.
 */
package app.dralenor.ui

import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.student.ProspectStudentDataActivity
import kotlin.jvm.internal.Lambda

class DraleNorIntentLambda(
    val activity: ProspectStudentDataActivity,
    val caseIndex: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val extraKey = ViewUtils.decryptString(6532166054902077282L)
                // Yields null when the intent has no extra under that key, as getStringExtra does.
                return activity.intent.getStringExtra(extraKey)
            }
            else -> {
                activity.showLoading()
                return Unit
            }
        }
    }
}
