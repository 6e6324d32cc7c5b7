package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.schoolPayment

import com.dalrevo.educationalapp.android.core.data.model.entities.prospectiveStudent.ProspectiveStudentEntity as Entity

/** The prospective student whose payment choice is changed, under the argument names this screen passes. */
fun ProspectiveStudentEntity(
    type: String?, formRegistrationDetailId: String?, level: String?, levelId: String?, program1: String?, program2: String?,
    schoolDestination1: String?, schoolDestination2: String?, gradeLevel1: String?, gradeLevel2: String?,
    bankId: String?, bankName: String?, paymentFrequencyOf1: String?, paymentFrequencyOf2: String?,
    paymentFrequencyOf1Name: String?, paymentFrequencyOf2Name: String?
) = Entity(
    formRegistrationDetailId = formRegistrationDetailId, level = level, levelId = levelId, program1 = program1, program2 = program2,
    schoolDestination1 = schoolDestination1, schoolDestination2 = schoolDestination2, classDestination1 = gradeLevel1,
    classDestination2 = gradeLevel2, bankId = bankId, bankName = bankName, paymentFrequency1 = paymentFrequencyOf1,
    paymentFrequency2 = paymentFrequencyOf2, paymentFrequencyOf1Name = paymentFrequencyOf1Name,
    paymentFrequencyOf2Name = paymentFrequencyOf2Name
)
