/*
 * Routes one callback to one of three jobs, fixed at construction by branch: the primary or
 * secondary dropdown group of the student registration step-two fragment, or a PDF page-size
 * cache. For dropdowns, level picks which of three cascading choices changed. A program choice
 * stores its id and name in the view model and loads school destinations. A school choice either
 * shows an information dialog or is stored and loads class destinations, and a class choice is
 * stored, sets the fragment state and runs an age check. Every dropdown change, empty or not, then
 * clears the dropdowns below the changed level, so lower fields keep no text or items from an
 * earlier upper choice.
 */
package app.registration.confirm

import android.graphics.pdf.PdfRenderer
import android.util.Size
import app.pdf.PageSizeCache
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.R

/**
 * Branch 0 and 1 handle a selection in the primary and the secondary dropdown group,
 * any other branch records the size of a rendered PDF page.
 */
class RegistrationDropdownHandler(
    private val owner: Any,
    private val level: Int,
    private val branch: Int
) : (Any?) -> Any {
    /**
     * The work is chosen by branch, not by the argument's type: branches 0 and 1 cast p1 to String
     * and any other branch casts it to a PDF page, so a mismatched argument throws
     * ClassCastException. Dropdown branches fall through to return Unit, and the page branch
     * returns the measured Size.
     */
    override fun invoke(p1: Any?): Any {
        when (branch) {
            0 -> {
                // An empty string means the field was cleared; only non-empty text is looked up
                // against the loaded lists.
                val s = p1 as String
                if (s.isNotEmpty()) {
                    // The cast also smart-casts owner for the rest of this block, which is why
                    // owner.viewModel below needs no further cast; zeroIndex and viewModel both
                    // read that same property.
                    val zeroIndex = (owner as RegisterStudentStepTwoFragment).viewModel
                    val viewModel = owner.viewModel
                    if (level == 0) {
                        // Matching is by exact display name and takes the first hit; if no program
                        // matches, null.toString() stores the text "null" as both the id and the
                        // name.
                        zeroIndex.academicProgramId = viewModel.academicPrograms.find { it.name == s }?.id.toString()
                        owner.viewModel.academicProgramName = owner.viewModel.academicPrograms.find { it.name == s }?.name.toString()

                        // The school list is fetched only for a non-empty id; true is passed here
                        // and false from branch 1's matching call, the only difference between the
                        // two requests apart from the id fields.
                        if (owner.viewModel.academicProgramId.isNotEmpty()) {
                            owner.viewModel.getSchoolDestinations(
                                owner.viewModel.unitId,
                                owner.viewModel.periodId,
                                owner.viewModel.academicProgramId,
                                true
                            )
                        }
                    } else if (level == 1) {
                        // A school flagged isSpecialSchool is not stored: the dialog shows its
                        // name, title and information, both actions are empty lambdas, and no
                        // class list is loaded, though the loop below still clears the lower
                        // dropdowns.
                        if (viewModel.schoolDestinations.find { it.name == s }?.isSpecialSchool == true) {
                            CommonUtils.showCustomDialog(
                                context = owner.requireContext(),
                                title = "${owner.getString(R.string.information)}\n${owner.viewModel.schoolDestinations.find { it.name == s }?.name}",
                                subTitle = owner.viewModel.schoolDestinations.find { it.name == s }?.title.toString(),
                                message = owner.viewModel.schoolDestinations.find { it.name == s }?.information.toString(),
                                isSecondary = false,
                                primaryText = owner.getString(R.string.ok_got_it),
                                secondaryText = null,
                                lottieId = R.drawable.ic_lucide_info,
                                onPrimaryAction = { direction ->
                                },
                                onSecondaryAction = { }
                            )
                        } else {
                            // The school id must be stored before the fetch, because
                            // schoolDestinationId is read back from the view model as an argument
                            // of getClassDestinations.
                            zeroIndex.schoolDestinationId = viewModel.schoolDestinations.find { it.name == s }?.id.toString()
                            owner.viewModel.schoolDestinationName = owner.viewModel.schoolDestinations.find { it.name == s }?.name.toString()

                            owner.viewModel.getClassDestinations(
                                owner.viewModel.unitId,
                                owner.viewModel.periodId,
                                owner.viewModel.academicProgramId,
                                owner.viewModel.schoolDestinationId,
                                true
                            )
                        }
                    } else if (level == 2) {
                        // Level 2 ends the chain; checkAge below receives the class name, not its
                        // id, together with the school id.
                        zeroIndex.classDestinationId = viewModel.classDestinations.find { it.name == s }?.id.toString()
                        owner.viewModel.classDestinationName = owner.viewModel.classDestinations.find { it.name == s }?.name.toString()
                        // The fragment state is set before checkAge is called; branch 1 sets
                        // SecondaryField at the same point.
                        owner.state = RegisterStudentStepTwoState.DefaultField
                        owner.viewModel.checkAge(
                            owner.viewModel.selectedAcademicYear,
                            owner.viewModel.admissionType,
                            owner.viewModel.classDestinationName,
                            owner.viewModel.getStudentRegistration().studentsId.toString(),
                            owner.viewModel.schoolDestinationId
                        )
                    }
                    // Clears every dropdown after the changed one: level 0 with three dropdowns
                    // clears indices 1 and 2, and at level 2 the range 3 until 3 is empty. This
                    // also runs after a special-school dialog.
                    for (i in level + 1 until (owner as RegisterStudentStepTwoFragment).groupTwoDropdowns.size) {
                        (owner as RegisterStudentStepTwoFragment).groupTwoDropdowns[i].clearText()
                        (owner as RegisterStudentStepTwoFragment).groupTwoDropdowns[i].clearItems()
                    }
                } else {
                    // When the text is emptied, the body clears the text and items of each
                    // dropdown below it, and it runs no times at the last level.
                    for (i in level + 1 until (owner as RegisterStudentStepTwoFragment).groupTwoDropdowns.size) {
                        (owner as RegisterStudentStepTwoFragment).groupTwoDropdowns[i].clearText()
                        (owner as RegisterStudentStepTwoFragment).groupTwoDropdowns[i].clearItems()
                    }
                }
            }
            // Mirrors branch 0 for the secondary group: results go to the alt fields, school and
            // class lookups use the alt lists, the fetches pass false, and groupThreeDropdowns is
            // cleared instead.
            1 -> {
                val s = p1 as String
                if (s.isNotEmpty()) {
                    val zeroIndex = (owner as RegisterStudentStepTwoFragment).viewModel
                    val viewModel = owner.viewModel
                    if (level == 0) {
                        // As in branch 0, an unmatched name stores "null"; the list searched is
                        // the shared academicPrograms, not an alt list.
                        zeroIndex.altAcademicProgramId = viewModel.academicPrograms.find { it.name == s }?.id.toString()
                        owner.viewModel.altAcademicProgramName = owner.viewModel.academicPrograms.find { it.name == s }?.name.toString()

                        if (owner.viewModel.altAcademicProgramId.isNotEmpty()) {
                            owner.viewModel.getSchoolDestinations(
                                owner.viewModel.unitId,
                                owner.viewModel.periodId,
                                owner.viewModel.altAcademicProgramId,
                                false
                            )
                        }
                    } else if (level == 1) {
                        // Looked up in altSchoolDestinations; a special school again only shows
                        // the dialog and stores nothing.
                        if (viewModel.altSchoolDestinations.find { it.name == s }?.isSpecialSchool == true) {
                            CommonUtils.showCustomDialog(
                                context = owner.requireContext(),
                                title = "${owner.getString(R.string.information)}\n${owner.viewModel.altSchoolDestinations.find { it.name == s }?.name}",
                                subTitle = owner.viewModel.altSchoolDestinations.find { it.name == s }?.title.toString(),
                                message = owner.viewModel.altSchoolDestinations.find { it.name == s }?.information.toString(),
                                isSecondary = false,
                                primaryText = owner.getString(R.string.ok_got_it),
                                secondaryText = null,
                                lottieId = R.drawable.ic_lucide_info,
                                onPrimaryAction = { direction ->
                                },
                                onSecondaryAction = { }
                            )
                        } else {
                            // The alt school id is stored first because it is read back as an
                            // argument of the class fetch below, alongside altAcademicProgramId.
                            zeroIndex.altSchoolDestinationId = viewModel.altSchoolDestinations.find { it.name == s }?.id.toString()
                            owner.viewModel.altSchoolDestinationName = owner.viewModel.altSchoolDestinations.find { it.name == s }?.name.toString()

                            owner.viewModel.getClassDestinations(
                                owner.viewModel.unitId,
                                owner.viewModel.periodId,
                                owner.viewModel.altAcademicProgramId,
                                owner.viewModel.altSchoolDestinationId,
                                false
                            )
                        }
                    } else if (level == 2) {
                        zeroIndex.altClassDestinationId = viewModel.altClassDestinations.find { it.name == s }?.id.toString()
                        owner.viewModel.altClassDestinationName = owner.viewModel.altClassDestinations.find { it.name == s }?.name.toString()
                        // SecondaryField replaces branch 0's DefaultField, and checkAge gets the
                        // alt class name and alt school id.
                        owner.state = RegisterStudentStepTwoState.SecondaryField
                        owner.viewModel.checkAge(
                            owner.viewModel.selectedAcademicYear,
                            owner.viewModel.admissionType,
                            owner.viewModel.altClassDestinationName,
                            owner.viewModel.getStudentRegistration().studentsId.toString(),
                            owner.viewModel.altSchoolDestinationId
                        )
                    }
                    // Clears groupThreeDropdowns from level + 1 onward, the secondary counterpart
                    // of the primary clearing loop.
                    for (i in level + 1 until (owner as RegisterStudentStepTwoFragment).groupThreeDropdowns.size) {
                        (owner as RegisterStudentStepTwoFragment).groupThreeDropdowns[i].clearText()
                        (owner as RegisterStudentStepTwoFragment).groupThreeDropdowns[i].clearItems()
                    }
                } else {
                    // Emptied text clears the same lower dropdowns, so removing an upper secondary
                    // choice blanks every field beneath it.
                    for (i in level + 1 until (owner as RegisterStudentStepTwoFragment).groupThreeDropdowns.size) {
                        (owner as RegisterStudentStepTwoFragment).groupThreeDropdowns[i].clearText()
                        (owner as RegisterStudentStepTwoFragment).groupThreeDropdowns[i].clearItems()
                    }
                }
            }
            else -> {
                // Here level is the key into pageSizes, so each handler instance records one
                // page's size, and a later call with the same level overwrites it.
                val page = p1 as PdfRenderer.Page
                // Width and height are read from the open page and kept together as one Size for
                // both the cache and the caller.
                val size = Size(page.width, page.height)
                (owner as PageSizeCache).pageSizes[level] = size
                // The page branch returns early with the size, skipping the Unit return below.
                return size
            }
        }
        // Dropdown branches have no result; Unit satisfies the non-null Any return type.
        return Unit
    }
}
