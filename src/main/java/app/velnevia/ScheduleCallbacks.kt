/*
 * Handles the results shown by the lesson schedule fragment, choosing behaviour by id. Ids 1, 4
 * and 7 handle message errors and 2, 5 and 8 HTTP exceptions; within each group they differ only
 * in which loading view they hide before showing the empty state. Id 3 fills the schedule list, 6
 * filters student profiles and loads the chosen student, 0 reacts to a picked student, and any
 * higher id opens a teacher-note bottom sheet. State is shared through the fragment: its binding,
 * adapter items, students list and current studentProfile.
 */
package app.velnevia

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.FragmentLessonScheduleBinding as VelneViaBinding
import dialogs.AddDocumentBottomSheetDialog
import app.garveto.list.DialogClickListener
import app.remote.state.ListDiffCallback
import app.ui.adapters.VelneViaAdapter
import app.viewutil.ViewUtils
import com.google.android.material.button.MaterialButton
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.velneVia.VelneViaResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.velneVia.SchedulesItem
import java.util.Calendar
import java.util.Locale
import app.functional.OneArgFunction
import androidx.recyclerview.widget.DiffUtil
import androidx.lifecycle.lifecycleScope
import util.functional.CoroutineLauncher
import androidx.viewbinding.ViewBindings

/**
 * The id fixes both the argument type expected in invoke and the branch taken in each handler, so
 * one class serves many callbacks.
 */
public class ScheduleCallbacks(
  @JvmField public val fragment: VelneViaFragment,
  @JvmField public val id: Int,
) : OneArgFunction {
  /**
   * Id 2 leaves the loading views untouched, 5 hides spinKitView, and every other id, such as 8,
   * hides swipeRefresh.
   */
  public fun handleException(it: HttpException) {
    when(this.id) {
      2 -> {
        this.fragment.showEmptyState(true)
      }
      5 -> {
        val binding: VelneViaBinding = VelneViaFragment.bindingOf(this.fragment)
        ViewUtils.hide(binding.spinKitView)
        this.fragment.showEmptyState(true)
      }
      else -> {
        val binding: VelneViaBinding = VelneViaFragment.bindingOf(this.fragment)
        ViewUtils.hide(binding.swipeRefresh)
        this.fragment.showEmptyState(true)
      }
    }
  }

  /**
   * Same split as handleException: 1 touches no loading view, 4 hides spinKitView, and 7 or any
   * other id hides swipeRefresh; the message itself is never displayed.
   */
  public fun handleErrorMessage(it: String) {
    when(this.id) {
      1 -> {
        this.fragment.showEmptyState(true)
      }
      4 -> {
        val binding: VelneViaBinding = VelneViaFragment.bindingOf(this.fragment)
        ViewUtils.hide(binding.spinKitView)
        this.fragment.showEmptyState(true)
      }
      else -> {
        val binding: VelneViaBinding = VelneViaFragment.bindingOf(this.fragment)
        ViewUtils.hide(binding.swipeRefresh)
        this.fragment.showEmptyState(true)
      }
    }
  }

  // Id 3 receives lesson schedules, the other id receives student profiles
  public fun handleList(list: List<*>) {
    when(this.id) {
      3 -> {
        val binding: VelneViaBinding = VelneViaFragment.bindingOf(this.fragment)
        // An empty schedule hides both the today button and the list, leaving only the empty state
        // visible.
        if (list.isEmpty()) {
          this.fragment.showEmptyState(true)
          ViewUtils.hide(binding.btnSeeTodaySchedule)
          ViewUtils.hide(binding.rvLessonSchedules)
        } else {
          val modifiedList = ArrayList<VelneViaResponse>(list.size)
          for (item in list) {
            val it: VelneViaResponse = item as VelneViaResponse
            val dayName: String
            // When the locale language matches a fixed code, each lowercased day name is swapped
            // for a mapped name, with a fallback for names that match none; otherwise the name is
            // kept.
            if (this.fragment.locale.language == ViewUtils.decryptString(6531854497974425442L)) {
              val lowerDayName: String = it.dayName.toString().lowercase(Locale.ROOT)
              when(lowerDayName) {
                ViewUtils.decryptString(6532066205502379874L) -> {
                  dayName = ViewUtils.decryptString(6532065904854669154L)
                }
                ViewUtils.decryptString(6532066149667805026L) -> {
                  dayName = ViewUtils.decryptString(6532066089538262882L)
                }
                ViewUtils.decryptString(6532066252747020130L) -> {
                  dayName = ViewUtils.decryptString(6532066055178524514L)
                }
                ViewUtils.decryptString(6532066175437608802L) -> {
                  dayName = ViewUtils.decryptString(6532065973574145890L)
                }
                ViewUtils.decryptString(6532066304286627682L) -> {
                  dayName = ViewUtils.decryptString(6532066012228851554L)
                }
                ViewUtils.decryptString(6532066231272183650L) -> {
                  dayName = ViewUtils.decryptString(6532065943509374818L)
                }
                ViewUtils.decryptString(6532066278516823906L) -> {
                  dayName = ViewUtils.decryptString(6532066119603033954L)
                }
                else -> {
                  dayName = ViewUtils.decryptString(6532065874789898082L)
                }
              }
            } else {
              // A null dayName becomes the text "null" here, since toString is called on the
              // nullable value.
              dayName = it.dayName.toString()
            }

            // The dayName is overwritten in place, so the objects in the incoming list are changed
            // too.
            it.dayName = dayName
            modifiedList.add(it)
          }

          this.fragment.showEmptyState(false)
          // Field 7 is Calendar.DAY_OF_WEEK, where Sunday is 1 and Saturday is 7.
          val todayDayOfWeek: Int = Calendar.getInstance().get(7)
          ViewUtils.show(binding.rvLessonSchedules)
          val adapter: VelneViaAdapter = this.fragment.adapterVelneVia
          val items = adapter.items
          // The diff is computed while items still holds the old rows; it must be taken before
          // clear and dispatched after addAll, or the adapter would be notified against the wrong
          // contents.
          val diffResult = DiffUtil.calculateDiff(ListDiffCallback(items, modifiedList))
          items.clear()
          items.addAll(modifiedList)
          diffResult.dispatchUpdatesTo(adapter)
          // Monday through Friday (2 to 6) scroll to positions 0 to 4, so Wednesday (4) scrolls to
          // 2; weekends leave the list where it is.
          if (todayDayOfWeek >= 2 && todayDayOfWeek <= 6) {
            binding.rvLessonSchedules.smoothScrollToPosition(todayDayOfWeek - 2)
          }
        }

        // The spinner is hidden on both the empty path and the filled path.
        val loadedBinding: VelneViaBinding = VelneViaFragment.bindingOf(this.fragment)
        ViewUtils.hide(loadedBinding.spinKitView)
      }
      else -> {
        val binding: VelneViaBinding = VelneViaFragment.bindingOf(this.fragment)
        ViewUtils.show(binding.cvStudentInfo)
        ViewUtils.show(binding.swipeRefresh)
        // Only profiles whose statusStudent equals a fixed value are kept, and this filtered list
        // replaces fragment.students.
        val activeStudents = ArrayList<ProfileStudentResponse>()
        for (item in list) {
          val student: ProfileStudentResponse = item as ProfileStudentResponse
          if (student.statusStudent == ViewUtils.decryptString(6531854287521027938L)) {
            activeStudents.add(student)
          }
        }

        this.fragment.students = activeStudents
        if (activeStudents.isNotEmpty()) {
          // An existing selection is kept even if it is not among the filtered students; only a
          // null selection falls back to the first one.
          var selectedStudent: ProfileStudentResponse? = this.fragment.studentProfile
          if (selectedStudent == null) {
            this.fragment.studentProfile = this.fragment.students.first()
            selectedStudent = this.fragment.students.first()
          }

          this.fragment.bindStudentInfo(selectedStudent)
          CoroutineLauncher.launch(this.fragment.lifecycleScope, null,
              StudentProfileLoader(this.fragment, selectedStudent, null), 3)
        } else {
          this.fragment.showEmptyState(true)
        }
      }
    }
  }

  /**
   * p1 is cast to the type the id expects, and a mismatch throws ClassCastException.
   */
  public override fun invoke(p1: Any?) {
    when(this.id) {
      0 -> {
        val it: ProfileStudentResponse = p1 as ProfileStudentResponse
        // Binds the picked student's info, then launches StudentProfileLoader for that student on
        // the fragment's lifecycle scope, so the work is cancelled along with that lifecycle.
        this.fragment.bindStudentInfo(it)
        this.fragment.bindStudentInfo(it)
        CoroutineLauncher.launch(this.fragment.lifecycleScope, null,
            StudentProfileLoader(this.fragment, it, null), 3)
      }
      1 -> {
        val it: String = p1 as String
        this.handleErrorMessage(it)
      }
      2 -> {
        val it: HttpException = p1 as HttpException
        this.handleException(it)
      }
      3 -> {
        val it: List<*> = p1 as List<*>
        this.handleList(it)
      }
      4 -> {
        val it: String = p1 as String
        this.handleErrorMessage(it)
      }
      5 -> {
        val it: HttpException = p1 as HttpException
        this.handleException(it)
      }
      6 -> {
        val it: List<*> = p1 as List<*>
        this.handleList(it)
      }
      7 -> {
        val it: String = p1 as String
        this.handleErrorMessage(it)
      }
      8 -> {
        val it: HttpException = p1 as HttpException
        this.handleException(it)
      }
      else -> {
        // Ids above 8 open a bottom sheet showing the schedule item's subject, teacher and note.
        val schedule: SchedulesItem = p1 as SchedulesItem
        val dialog = AddDocumentBottomSheetDialog(this.fragment.requireContext())
        val view: View = this.fragment.layoutInflater.inflate(
            R.layout.bottomsheet_lesson_note_from_teacher_layout, null, false)
        // missingId moves on before each lookup, so if any view is absent the NullPointerException
        // thrown below names the resource that was not found.
        var missingId: Int = R.id.btn_close_note_from_teacher
        val closeButton: MaterialButton? = ViewBindings.findChildViewById(view, R.id.btn_close_note_from_teacher) as MaterialButton?
        if (closeButton != null) {
          missingId = R.id.tv_note_from_teacher
          val noteTextView: TextView? = ViewBindings.findChildViewById(view, R.id.tv_note_from_teacher) as TextView?
          if (noteTextView != null) {
            missingId = R.id.tv_note_title
            val noteTitleView: TextView? = ViewBindings.findChildViewById(view, R.id.tv_note_title) as TextView?
            if (noteTitleView != null) {
              missingId = R.id.tv_subject_name
              val subjectNameView: TextView? = ViewBindings.findChildViewById(view, R.id.tv_subject_name) as TextView?
              if (subjectNameView != null) {
                missingId = R.id.tv_teacher_name
                val teacherNameView: TextView? = ViewBindings.findChildViewById(view, R.id.tv_teacher_name) as TextView?
                if (teacherNameView != null) {
                  // The layout root must be a ConstraintLayout; once all five views exist, the
                  // sheet is filled and shown, and the method returns before reaching the throw.
                  val layout: ConstraintLayout = view as ConstraintLayout
                  dialog.setContentView(layout)
                  subjectNameView.setText(ViewUtils.formatText(schedule.name.toString()))
                  teacherNameView.setText(ViewUtils.formatText(schedule.teacherName.toString()))
                  // A null note makes both the title and the description show the text "null",
                  // because toString is applied after the safe call.
                  noteTitleView.setText(ViewUtils.formatText(schedule.note?.title.toString()))
                  noteTextView.setText(ViewUtils.formatText(schedule.note?.description.toString()))
                  closeButton.setOnClickListener(DialogClickListener(dialog, 5))
                  dialog.show()
                  return
                }
              }
            }
          }
        }

        val resourceName: String = view.resources.getResourceName(missingId)
        throw NullPointerException(ViewUtils.decryptString(6531433677078763362L) + resourceName)
      }
    }
  }
}
