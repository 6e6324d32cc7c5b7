package callback

import androidx.viewpager2.widget.ViewPager2
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataActivity

/**
 * Page changes of the prospective student's completion form: a newly shown step starts at its
 * top, so the toolbar's scroll-driven alpha starts over.
 */
class PageChangeCallback(
    private val activity: CompleteProspectiveStudentDataActivity,
    private val kind: Int
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.viewModel.setStep(0)
    }
}
