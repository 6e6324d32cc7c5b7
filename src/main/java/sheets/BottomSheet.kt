package sheets

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The bottom sheet of the student registration list (choose year and level). */
class BottomSheet(context: Context) : BottomSheetDialog(context)
