package app.detail.education

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationAfterGraduate.DetailEducationAfterGraduateActivity
import app.viewutil.ViewUtils
import extensions.show

// callId 0 shows the loading view; any other id reads a string extra from the intent
class DetailEducationAfterGraduateLambda
    (val activity: DetailEducationAfterGraduateActivity, val callId: Int) :
    () -> Any? {

    // Here id 0 shows loading, not id 3 as on the list screen. That is why the collector passes 0
    // for onLoading.
    override fun invoke(): Any? =
        when (this.callId) {
            0 -> {
                activity.binding.loadingView.show()
                Unit
            }
            else -> activity.getStringExtra(ViewUtils.decryptString(6531769801219348322L))
        }
}
