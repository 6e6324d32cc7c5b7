package pager

import androidx.viewpager2.widget.ViewPager2
import app.databinding.RegisterStudentBinding
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentActivity
import extensions.invisible
import extensions.show

/**
 * Page changes of the registration form: the first step has no previous button, and every newly
 * shown step starts with a transparent toolbar (its scroll drives the alpha again).
 */
class PageChangeCallback(
    private val binding: RegisterStudentBinding,
    private val activity: RegisterStudentActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (position == 0) binding.btnPreviousRegisterBpk.invisible()
        else if (!activity.viewModel.isContinueRegistration) binding.btnPreviousRegisterBpk.show()
        activity.viewModel.currentPage.value = 0
    }
}
