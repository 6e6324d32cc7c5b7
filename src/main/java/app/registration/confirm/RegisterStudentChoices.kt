package app.registration.confirm

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.remote.state.SpannableBuilder
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.AcademicProgramResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.AcademicYearsResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.ClassDestinationResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.LevelAcademicResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.NextLevelEducation
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.SchoolDestinationResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentViewModel
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import com.google.gson.Gson

/*
 * Step two of the registration form (year, level, then program / school / class for the first
 * and the second choice) on the register-student view model: the picked lists and values under
 * the names the step's screen and callbacks use, and what each pick loads next.
 */

/** The lists arrive as the answer's JSON (maps) or as the response class; both read as the class. */
@Suppress("UNCHECKED_CAST")
internal fun <T> MutableList<Any?>.typed(type: Class<T>): MutableList<T> {
    if (any { it is Map<*, *> }) {
        val gson = Gson()
        val items = map { if (it is Map<*, *>) gson.fromJson(gson.toJsonTree(it), type) else it }
        clear()
        addAll(items)
    }
    return this as MutableList<T>
}

@Suppress("UNCHECKED_CAST")
private fun RegisterStudentViewModel.list(raw: List<*>): MutableList<Any?> = raw as MutableList<Any?>

var RegisterStudentViewModel.academicYears: MutableList<AcademicYearsResponse>
    get() = list(academicYearList).typed(AcademicYearsResponse::class.java)
    set(value) { academicYearList = value }
var RegisterStudentViewModel.levelAcademics: MutableList<LevelAcademicResponse>
    get() = list(levelAcademicList).typed(LevelAcademicResponse::class.java)
    set(value) { levelAcademicList = value }
var RegisterStudentViewModel.academicPrograms: MutableList<AcademicProgramResponse>
    get() = list(academicProgramList).typed(AcademicProgramResponse::class.java)
    set(value) { academicProgramList = value }
val RegisterStudentViewModel.firstSchoolDestinations: MutableList<SchoolDestinationResponse>
    get() = list(primaryItems).typed(SchoolDestinationResponse::class.java)
val RegisterStudentViewModel.secondSchoolDestinations: MutableList<SchoolDestinationResponse>
    get() = list(secondaryItems).typed(SchoolDestinationResponse::class.java)
val RegisterStudentViewModel.firstClassDestinations: MutableList<ClassDestinationResponse>
    get() = list(primaryChoices).typed(ClassDestinationResponse::class.java)
val RegisterStudentViewModel.secondClassDestinations: MutableList<ClassDestinationResponse>
    get() = list(secondaryChoices).typed(ClassDestinationResponse::class.java)
val RegisterStudentViewModel.schoolDestinations get() = firstSchoolDestinations
val RegisterStudentViewModel.altSchoolDestinations get() = secondSchoolDestinations
val RegisterStudentViewModel.classDestinations get() = firstClassDestinations
val RegisterStudentViewModel.altClassDestinations get() = secondClassDestinations
/** The levels the student may enter (the student's registration data, or the continued form's). */
@Suppress("UNCHECKED_CAST")
val RegisterStudentViewModel.nextLevelEducations: List<NextLevelEducation>
    get() = nextLevelList as List<NextLevelEducation>

var RegisterStudentViewModel.selectedAcademicYearName: String
    get() = residentYearOfAcademic
    set(value) { academicYear = value }
var RegisterStudentViewModel.selectedLevelName: String
    get() = level
    set(value) { level = value }
var RegisterStudentViewModel.unitId: String
    get() = levelId
    set(value) { levelId = value }
var RegisterStudentViewModel.periodId: String
    get() = academicYearId
    set(value) { academicYearId = value }
val RegisterStudentViewModel.registrationId get() = levelId
val RegisterStudentViewModel.admissionType get() = levelId
var RegisterStudentViewModel.academicProgramId
    get() = program1Id
    set(value) { program1Id = value }
var RegisterStudentViewModel.academicProgramName
    get() = program1
    set(value) { program1 = value }
var RegisterStudentViewModel.altAcademicProgramId
    get() = program2Id
    set(value) { program2Id = value }
var RegisterStudentViewModel.altAcademicProgramName
    get() = program2
    set(value) { program2 = value }
var RegisterStudentViewModel.schoolDestinationId
    get() = schoolDestination1Id
    set(value) { schoolDestination1Id = value }
var RegisterStudentViewModel.schoolDestinationName
    get() = schoolDestination1
    set(value) { schoolDestination1 = value }
var RegisterStudentViewModel.altSchoolDestinationId
    get() = schoolDestination2Id
    set(value) { schoolDestination2Id = value }
var RegisterStudentViewModel.altSchoolDestinationName
    get() = schoolDestination2
    set(value) { schoolDestination2 = value }
var RegisterStudentViewModel.classDestinationId
    get() = classDestination1Id
    set(value) { classDestination1Id = value }
var RegisterStudentViewModel.classDestinationName
    get() = classDestination1
    set(value) { classDestination1 = value }
var RegisterStudentViewModel.altClassDestinationId
    get() = classDestination2Id
    set(value) { classDestination2Id = value }
var RegisterStudentViewModel.altClassDestinationName
    get() = classDestination2
    set(value) { classDestination2 = value }

/** The destination schools of a program (UploadDocumentCoroutine), kept as the first or second choice's. */
fun RegisterStudentViewModel.getSchoolDestinations(unitId: String, periodId: String, programId: String, primary: Boolean) =
    uploadDocument(unitId, periodId, programId, primary)

/** The destination classes of a school (UpdateRegistrationCoroutine), kept as the first or second choice's. */
fun RegisterStudentViewModel.getClassDestinations(unitId: String, periodId: String, programId: String, schoolId: String, primary: Boolean) =
    updateRegistration(unitId, periodId, programId, schoolId, primary)

/** The year's id for the year's name, once the years are loaded; the level's id from the levels the student may enter. */
fun RegisterStudentViewModel.resolveYearAndLevel() {
    academicYears.firstOrNull { it.name == residentYearOfAcademic }?.let {
        academicYearId = it.id.toString()
        academicYear = it.name.toString()
        selectedProgramResource.value = it.periodStart
    }
    nextLevelEducations.firstOrNull { it.name == level }?.let { levelId = it.id.toString() }
}

/** Loads the programs once both year and level are known (PostWithIdsCall on level and year). */
fun RegisterStudentViewModel.loadPrograms() {
    if (levelId.isNotEmpty() && academicYearId.isNotEmpty()) loadAcademicPrograms(levelId, academicYearId)
}

/** Year (index 0) or level (index 1) of step two picked at that position of its list. */
fun RegisterStudentViewModel.onAcademicSelected(index: Int, position: Any?) {
    val at = position as? Int ?: return
    if (index == 0) {
        val period = academicYears.getOrNull(at) ?: return
        academicYearId = period.id.toString()
        academicYear = period.name.toString()
        selectedProgramResource.value = period.periodStart
    } else {
        val level = nextLevelEducations.getOrNull(at) ?: return
        levelId = level.id.toString()
        this.level = level.name.toString()
    }
    loadPrograms()
}

/** Program (0), school (1) or class (2) of the first choice picked at that position of its list. */
fun RegisterStudentViewModel.onFirstChoiceSelected(index: Int, position: Any?) = onChoiceSelected(index, position, true)

/** Program (0), school (1) or class (2) of the second choice picked at that position of its list. */
fun RegisterStudentViewModel.onSecondChoiceSelected(index: Int, position: Any?) = onChoiceSelected(index, position, false)

private fun RegisterStudentViewModel.onChoiceSelected(index: Int, position: Any?, first: Boolean) {
    val at = position as? Int ?: return
    when (index) {
        0 -> {
            val program = academicPrograms.getOrNull(at) ?: return
            if (first) { program1Id = program.id.toString(); program1 = program.name.toString() }
            else { program2Id = program.id.toString(); program2 = program.name.toString() }
            getSchoolDestinations(levelId, academicYearId, program.id.toString(), first)
        }
        1 -> {
            val school = (if (first) firstSchoolDestinations else secondSchoolDestinations).getOrNull(at) ?: return
            if (first) { schoolDestination1Id = school.id.toString(); schoolDestination1 = school.name.toString() }
            else { schoolDestination2Id = school.id.toString(); schoolDestination2 = school.name.toString() }
            getClassDestinations(levelId, academicYearId, if (first) program1Id else program2Id, school.id.toString(), first)
        }
        else -> {
            val cls = (if (first) firstClassDestinations else secondClassDestinations).getOrNull(at) ?: return
            if (first) { classDestination1Id = cls.id.toString(); classDestination1 = cls.name.toString() }
            else { classDestination2Id = cls.id.toString(); classDestination2 = cls.name.toString() }
            checkingSecondChoice = !first
            // Age check of the student for this class (LoginRequest): year, level, class, student, school.
            checkAge(academicYearId, levelId, cls.name.toString(), studentId,
                if (first) schoolDestination1Id else schoolDestination2Id)
        }
    }
}

/** Enables a dropdown of step two once the list it picks from is loaded. */
fun CustomDropdown.enableErrorDisplay(enable: Boolean) = updateEnabledState(enable)

/** Clears the dropdown's picked text (its list stays). */
fun CustomDropdown.clearSelection() = clearText()

fun SpannableBuilder.bold(text: String) = appendBold(text)

fun Fragment.hideKeyboard() {
    val view = activity?.currentFocus ?: return
    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

internal fun CustomDropdown.setItems(list: List<String>) = setItems(list.toMutableList())
