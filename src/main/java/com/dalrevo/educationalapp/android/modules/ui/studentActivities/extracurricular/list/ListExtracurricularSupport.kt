package com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list

/**
 * saveExtracurricular (the load of the available extracurriculars) under the parameter names
 * ListExtracurricularActivity passes: school id, class year, grade-level id.
 */
internal fun ListExtracurricularViewModel.saveExtracurricular(auditTrailId: String, classYear: String, levelGradeId: String) =
    saveExtracurricular(auditTrailId, classYear, levelGradeId)
