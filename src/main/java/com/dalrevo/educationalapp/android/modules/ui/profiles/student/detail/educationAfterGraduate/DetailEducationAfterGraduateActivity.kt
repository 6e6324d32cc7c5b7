/*
 * Shows one student's education record after leaving school, loaded through a view model and drawn
 * into a card whose visible section depends on the leaving reason. Each resume asks the view model
 * to fetch the record for the student id from the launching intent. The events it emits toggle the
 * progress HUD and either fill the card through updateUI or show the empty state. A successful
 * load stores the record and switches requestType from ADD to UPDATE, so the edit icon then opens
 * the editor with that record instead of in add mode.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationAfterGraduate

import app.detail.education.DetailEducationClickListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.detail.education.DetailEducationAfterGraduateBaseActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.EducationAfterGraduateResponse
import com.dalrevo.educationalapp.android.modules.ui.preview.image.ImagePreviewActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateActivity
import com.skydoves.androidveil.VeilLayout
import databinding.ActivityDetailEducationAfterGraduateBinding
import app.databinding.EmptyStateBinding
import databinding.GraduateHolderBinding
import databinding.MutationHolderBinding
import extensions.hide
import extensions.orDash
import extensions.show
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import text.HtmlFormatter
import app.ui.adapters2.RequestType

import app.viewutil.ViewUtils
class DetailEducationAfterGraduateActivity : DetailEducationAfterGraduateBaseActivity<ActivityDetailEducationAfterGraduateBinding>() {

	/**
	 * Provided by viewModels(), so the same instance outlives configuration changes of this
	 * activity.
	 */
	private val viewModel: DetailEducationAfterGraduateViewModel by viewModels()

	/**
	 * Starts as ADD and only updateUI sets it to UPDATE; dataNotFound leaves it unchanged, so it
	 * keeps its value from the last successful load.
	 */
	private var requestType: RequestType = RequestType.ADD

	/**
	 * Read from the intent once, on first access; if the extra is absent it is null, and the
	 * callers' toString() then yields the text "null".
	 */
	private val studentId: String? by lazy() {
		intent.getStringExtra(STUDENT_ID)
	}

	/**
	 * Holds the record last passed to updateUI; the edit icon's UPDATE branch reads it to pass it
	 * on to the editor.
	 */
	private var educationData: EducationAfterGraduateResponse? = null

	/**
	 * Collects in lifecycleScope, so collection ends with the activity. Both the not-found and the
	 * error events show the same empty state, and any other event type throws
	 * IllegalStateException, which ends the collection.
	 */
	private fun setupObserver() {
		viewModel.eventFlow.afterGraduateEvents().onEach { event ->
			when(event) {
				is DetailEducationAfterGraduateViewModel.UiEvent.Loading -> {
					hud.show(true)
				}
				is DetailEducationAfterGraduateViewModel.UiEvent.onDataLoadedEvent -> {
					hud.show(false)
					updateUI(event.response)
				}
				is DetailEducationAfterGraduateViewModel.UiEvent.dataNotFound -> {

					hud.show(false)
					dataNotFound(true)
				}
				is DetailEducationAfterGraduateViewModel.UiEvent.errorReponse -> {
					hud.show(false)
					dataNotFound(true)

				}
				else -> error("Event form $event is invalid")
			}
		}.launchIn(lifecycleScope)
	}

	/**
	 * Hides both detail holders, the exit-date row and the empty state first, then shows at most
	 * one section, so nothing from an earlier record's layout stays visible.
	 */
	fun updateUI(educationData: EducationAfterGraduateResponse) {

		with(binding) {

			mutationHolder.root.hide()
			graduateHolder.root.hide()
			llSchoolExitDate.hide()
			dataNotFound(false)
			// Qualified with the activity because the parameter has the same name as the field.
			this@DetailEducationAfterGraduateActivity.educationData = educationData
			requestType = RequestType.UPDATE

			// The pen icon marks that the button now edits an existing record instead of adding
			// one.
			ivAddOrEditEducationAfterGraduate.setImageResource(R.drawable.ic_lucide_pen_line)

			val data = educationData
			cvEducationAfterGraduate.show()

			tvStudentStatus.text = data.reasonLeavingSchool.toString().orDash()
			tvSchoolExitDate.text = data.dateLeavingSchool.toString().orDash()

			// The reason for leaving school decides which detail section is shown
			when(data.reasonLeavingSchool.toString().uppercase()) {
				ViewUtils.decryptString(6531769333067913058L) -> {
					graduateHolder.root.show()
				}
				ViewUtils.decryptString(6531769251463534434L) -> {
					mutationHolder.root.show()
				}
				else -> {
					llSchoolExitDate.show()
				}
			}

			// Both holders are filled for every record; only the visibility chosen above decides
			// which one the user sees.
			binding.graduateHolder.run {

				graduateDate.text = data.graduationYear.toString().orDash()
				sttbNumber.text = data.sttbNumber.toString().orDash()

				// The file name goes to HtmlFormatter three times: as starting text, as a
				// clickable underlined run in primary blue with DetailEducationClickListener(0),
				// and as a bold run.
				val spanBuilder = HtmlFormatter.from(data.sttbFileName.toString())
				spanBuilder.appendClickableUnderline(
					ContextCompat.getColor(this@DetailEducationAfterGraduateActivity, R.color.primary_base_blue),
					DetailEducationClickListener(0),
					data.sttbFileName.toString()
				)
				spanBuilder.appendBold(data.sttbFileName.toString())
				sttbFile.text = spanBuilder.spannable

				// A click anywhere on the text view opens the preview with a one-item list holding
				// the file's URL, starting at index 0.
				sttbFile.setOnClickListener {
					val images = listOf(
						data.sttbUrlPath.toString()
					)
					ImagePreviewActivity.launch(0, this@DetailEducationAfterGraduateActivity, images)
				}

				nextSchool.text = data.continuedEducation.toString().orDash()
				schoolAddress.text = data.whereContinued.toString().orDash()
				companyName.text = data.institueNameWork.toString().orDash()
				startWorkingDate.text = data.startDateWork.toString().orDash()
				income.text = data.salaryWork.toString().orDash()

			}


			// Filled even when the record is not a transfer; the holder stays hidden unless the
			// reason matched the second constant.
			binding.mutationHolder.run {
				tvMovedSchoolFromLevel.text = data.transferredFromGrade.toString().orDash()
				tvMovedSchoolDate.text = data.dateSchoolTransfer.toString().orDash()
			}

		}

	}

	/**
	 * Fetching on every resume means returning from the editor shows the saved changes without
	 * extra signalling.
	 */
	override fun onResume() {
		super.onResume()

		// Local copies are captured by the coroutine; studentId becomes a non-null string here.
		val viewModel = viewModel
		val studentId = studentId.toString()
		// Launched in the view model's scope, so the fetch keeps running if the activity pauses or
		// is destroyed, and its events go to whichever collector is active.
		viewModel.viewModelScope.launch {
			viewModel.fetchEducationAfterGraduate(studentId)
		}
	}

	/**
	 * With true it shows the empty state and sets its title from a string resource and its
	 * message; with false it only hides it.
	 */
	fun dataNotFound(show: Boolean = true) {

		with(binding) {

			if (show) {
				emptyState.root.show()
				with(emptyState) {
					titleText.text = root.context.getString(R.string.no_student_education_data_after_graduation)
					messageText.text = ViewUtils.decryptString(6531769036715169634L)
				}
			} else {
				emptyState.root.hide()
			}

		}

	}

	/**
	 * Looks up each view by id and builds the binding by hand; `id` always holds the view being
	 * looked up, so a null lookup leaves the run block and the throw at the end names that view.
	 */
	override fun createBinding(): ActivityDetailEducationAfterGraduateBinding {
		val view = layoutInflater.inflate(R.layout.activity_detail_education_after_graduate, null, false)
		// Every required child view is looked up; a missing one fails with its resource name
		var id = R.id.app_bar_layout
		run bind@{
			if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout) == null) return@bind
			id = R.id.cv_education_after_graduate
			val cvEducationAfterGraduate = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cv_education_after_graduate)
				?: return@bind
			id = R.id.empty_state
			val emptyStateView = ViewBindings.findChildViewById<View>(view, R.id.empty_state) ?: return@bind
			val emptyState = EmptyStateBinding.bind(emptyStateView)
			id = R.id.graduate_holder
			val graduateHolderView = ViewBindings.findChildViewById<View>(view, R.id.graduate_holder) ?: return@bind
			var graduateHolderId = R.id.tv_company_name
			// The holder lookups track their own id; a missing child throws at once with that
			// child's resource name instead of the outer one.
			val graduateHolder = run graduate@{
				val companyName = ViewBindings.findChildViewById<TextView>(graduateHolderView, R.id.tv_company_name)
					?: return@graduate null
				graduateHolderId = R.id.tv_file_of_sttb_or_diploma
				val sttbFile = ViewBindings.findChildViewById<TextView>(graduateHolderView, R.id.tv_file_of_sttb_or_diploma)
					?: return@graduate null
				graduateHolderId = R.id.tv_graduate_date
				val graduateDate = ViewBindings.findChildViewById<TextView>(graduateHolderView, R.id.tv_graduate_date)
					?: return@graduate null
				graduateHolderId = R.id.tv_income
				val income = ViewBindings.findChildViewById<TextView>(graduateHolderView, R.id.tv_income)
					?: return@graduate null
				graduateHolderId = R.id.tv_name_of_the_next_school
				val nextSchool = ViewBindings.findChildViewById<TextView>(graduateHolderView, R.id.tv_name_of_the_next_school)
					?: return@graduate null
				graduateHolderId = R.id.tv_number_of_sttb_or_diploma
				val sttbNumber = ViewBindings.findChildViewById<TextView>(graduateHolderView, R.id.tv_number_of_sttb_or_diploma)
					?: return@graduate null
				graduateHolderId = R.id.tv_school_address
				val schoolAddress = ViewBindings.findChildViewById<TextView>(graduateHolderView, R.id.tv_school_address)
					?: return@graduate null
				graduateHolderId = R.id.tv_start_working_date
				val startWorkingDate = ViewBindings.findChildViewById<TextView>(graduateHolderView, R.id.tv_start_working_date)
					?: return@graduate null
				// The holder's root must be a ConstraintLayout; any other type fails with
				// ClassCastException.
				GraduateHolderBinding(
					graduateHolderView as ConstraintLayout,
					companyName,
					sttbFile,
					graduateDate,
					income,
					nextSchool,
					sttbNumber,
					schoolAddress,
					startWorkingDate
				)
			} ?: throw NullPointerException(
				ViewUtils.decryptString(6531432440128182114L) + graduateHolderView.resources.getResourceName(graduateHolderId)
			)
			id = R.id.iv_add_or_edit_education_after_graduate
			val ivAddOrEditEducationAfterGraduate = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_add_or_edit_education_after_graduate)
				?: return@bind
			id = R.id.ll_school_exit_date
			val llSchoolExitDate = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_school_exit_date)
				?: return@bind
			id = R.id.mutation_holder
			val mutationHolderView = ViewBindings.findChildViewById<View>(view, R.id.mutation_holder) ?: return@bind
			var mutationHolderId = R.id.tv_moved_school_date
			val mutationHolder = run mutation@{
				val tvMovedSchoolDate = ViewBindings.findChildViewById<TextView>(mutationHolderView, R.id.tv_moved_school_date)
					?: return@mutation null
				mutationHolderId = R.id.tv_moved_school_from_level
				val tvMovedSchoolFromLevel = ViewBindings.findChildViewById<TextView>(mutationHolderView, R.id.tv_moved_school_from_level)
					?: return@mutation null
				// The trailing 0 is passed on to the binding's constructor as it stands.
				MutationHolderBinding(mutationHolderView as ConstraintLayout, tvMovedSchoolDate, tvMovedSchoolFromLevel, 0)
			} ?: throw NullPointerException(
				ViewUtils.decryptString(6531432302689228642L) + mutationHolderView.resources.getResourceName(mutationHolderId)
			)
			id = R.id.toolbar
			val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar) ?: return@bind
			id = R.id.tv_school_exit_date
			val tvSchoolExitDate = ViewBindings.findChildViewById<TextView>(view, R.id.tv_school_exit_date) ?: return@bind
			id = R.id.tv_student_status
			val tvStudentStatus = ViewBindings.findChildViewById<TextView>(view, R.id.tv_student_status) ?: return@bind
			id = R.id.veil_after_graduate
			val veilAfterGraduate = ViewBindings.findChildViewById<VeilLayout>(view, R.id.veil_after_graduate) ?: return@bind
			// Returns from createBinding itself from inside the inline run block, so the final
			// throw runs only after a lookup failed.
			return ActivityDetailEducationAfterGraduateBinding(
				view as ConstraintLayout,
				cvEducationAfterGraduate,
				emptyState,
				graduateHolder,
				ivAddOrEditEducationAfterGraduate,
				llSchoolExitDate,
				mutationHolder,
				toolbar,
				tvSchoolExitDate,
				tvStudentStatus,
				veilAfterGraduate
			)
		}
		// Reached only through one of the return@bind exits above.
		throw NullPointerException(ViewUtils.decryptString(6531445535483467618L) + view.resources.getResourceName(id))
	}

	/**
	 * Wires the toolbar and the edit icon; what the icon does depends on requestType at the time
	 * of the click, not at setup.
	 */
	private fun setupView() {

		setupToolBar()

		binding.ivAddOrEditEducationAfterGraduate.setOnClickListener {

			when(requestType) {
				// In ADD mode the editor gets only the student id and a mode value, since there is
				// no record to pass.
				RequestType.ADD,
				-> {
					val intent = Intent(this@DetailEducationAfterGraduateActivity, EditStudentEducationAfterGraduateActivity::class.java)
					intent.putExtra(ViewUtils.decryptString(6531735785078364002L), studentId.toString())
					intent.putExtra(ViewUtils.decryptString(6531735737833723746L), ViewUtils.decryptString(6531735681999148898L))
					startActivity(intent)
				}
				else -> {

					// In UPDATE mode a missing record shows an error and ends the click handler
					// without starting the editor.
					val data = educationData
						?: return@setOnClickListener showError(ViewUtils.decryptString(6531768946520856418L))
					val intent = Intent(this@DetailEducationAfterGraduateActivity, EditStudentEducationAfterGraduateActivity::class.java)
					intent.putExtra(EditStudentEducationAfterGraduateActivity.STUDENT_ID, studentId.toString())
					intent.putExtra(ViewUtils.decryptString(6531735480135685986L), data)
					startActivity(intent)
				}
			}
		}
	}

	/**
	 * Both the toolbar's home button and its navigation icon go through whenBackPressed, so back
	 * from either closes the activity.
	 */
	private fun setupToolBar() {
		binding.toolbar.apply {
			setSupportActionBar(this)
			supportActionBar?.apply {
				setDisplayHomeAsUpEnabled(true)
				setDisplayShowHomeEnabled(true)
			}
			setNavigationOnClickListener {
				whenBackPressed()
			}

		}
	}



	/**
	 * Runs after the base setup so the binding exists; the click listener and the observer are set
	 * before onResume starts the first fetch.
	 */
	override fun onSetup(savedInstanceState: Bundle?) {
		super.onSetup(savedInstanceState)
		setupView()
		setupObserver()
	}

	/**
	 * Finishes after the base handling, so this screen closes on back in every case.
	 */
	override fun whenBackPressed() {
		super.whenBackPressed()
		this.finish()
	}

	companion object {

		/** The sttb file span's own click (DetailEducationClickListener kind 0): it does nothing. */
		@JvmStatic
		fun onEditClick(view: View?) {
		}

		/**
		 * The edit icon's click with the loaded record (ClickHandler kind 18): opens the editor
		 * on [response], as the icon does in edit mode.
		 */
		@JvmStatic
		fun onEditClick(activity: DetailEducationAfterGraduateActivity, response: EducationAfterGraduateResponse, view: View?) {
			// Does the same as the icon's UPDATE branch, but takes the record as a parameter
			// instead of reading educationData.
			val intent = Intent(activity, EditStudentEducationAfterGraduateActivity::class.java)
			// Companion code may read the private studentId of the given activity.
			intent.putExtra(EditStudentEducationAfterGraduateActivity.STUDENT_ID, activity.studentId.toString())
			intent.putExtra(EditStudentEducationAfterGraduateActivity.EDUCATION_DATA, response)
			activity.startActivity(intent)
		}

		/**
		 * Extra key under which the student id is read in studentId; launchers of this activity
		 * must put the id under it.
		 */
		@JvmField
		val STUDENT_ID: String = ViewUtils.decryptString(6531768456894584674L)

	}

}
