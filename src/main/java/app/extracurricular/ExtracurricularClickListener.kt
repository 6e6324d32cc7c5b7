/*
 * Reads the fragment's followedIds, students, selectedStudent and registeredAdapter at click time,
 * so each click uses their current values; in the sheet, Cancel and Apply both close it, and Apply
 * first passes the chosen student to callback 3.
 */
package app.extracurricular

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChildListBinding
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import dialogs.AddDocumentBottomSheetDialog
import torvaVo.TorvaVoLauncher

/**
 * Clicks of ExtracurricularFragment, picked by kind: 0 ("register now") opens the
 * extracurricular list for the selected student with the ids already followed; 1 (the student
 * card, parent role) lets the parent pick another child, which is then handled as callback 3.
 */
class ExtracurricularClickListener(
    private val fragment: ExtracurricularFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Only kind 0 is matched; every other kind opens the student sheet.
        when (kind) {
            0 -> TorvaVoLauncher.start(fragment.requireContext(), fragment.followedIds, fragment.selectedStudent)
            else -> {
                val dialog = AddDocumentBottomSheetDialog(fragment.requireContext())
                val sheet = ChildListBinding.inflate(fragment.layoutInflater)
                val adapter = fragment.registeredAdapter
                // The adapter belongs to the fragment and is reused, so its rows and selected
                // position are reset on each opening.
                adapter.setItems(fragment.students)
                adapter.selectedPosition = fragment.students.indexOf(fragment.selectedStudent)
                (sheet.recyclerView as RecyclerView).adapter = adapter
                (sheet.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(fragment.requireContext())
                sheet.cancelButton.setOnClickListener { dialog.dismiss() }
                sheet.applyButton.setOnClickListener {
                    // indexOf gives -1 for a student not in the list, and getOrNull returns null
                    // for -1 or any out-of-range position, so Apply then only dismisses the sheet.
                    val chosen = adapter.students.getOrNull(adapter.selectedPosition) as ProfileStudentResponse?
                    if (chosen != null) {
                        ExtracurricularCallback(3, fragment).invoke(chosen)
                    }
                    dialog.dismiss()
                }
                dialog.setContentView(sheet.root)
                dialog.show()
            }
        }
    }
}
