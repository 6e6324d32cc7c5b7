package app.psb.payment

import app.databinding.InputCardInfoBinding
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.inputCardInfo.InputCardInfoActivity

/** The screen's binding as the callbacks of this package read it, getBinding(). */
internal fun InputCardInfoActivity.getBinding(): InputCardInfoBinding = binding
