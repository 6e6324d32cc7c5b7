package app.prospective

import com.dalrevo.educationalapp.android.core.data.model.entities.prospectiveStudent.ProspectiveStudentEntity as Entity

/** The prospective student to complete, under the argument names the list screen passes. */
fun ProspectiveStudentEntity(
    formId: String?, studentId: String?, formNumber: String?, formStatus: String?, categoryTariff: String?,
    levelName: String?, levelId: String?, program1: String?, program2: String?,
    school1: String?, school2: String?, class1: String?, class2: String?
) = Entity(
    formId = formId, studentId = studentId, formNumber = formNumber, formStatus = formStatus,
    formRegistrationDetailId = categoryTariff, level = levelName, levelId = levelId, program1 = program1, program2 = program2,
    schoolDestination1 = school1, schoolDestination2 = school2, classDestination1 = class1, classDestination2 = class2
)
