/*
 * Carries the data for creating a registration form as one Gson-mapped object, naming a student,
 * parent, academic year and level plus two parallel sets of program, school and class choices.
 */
package com.dalrevo.educationalapp.android.core.data.networking.request.psb.formRegistration

import com.google.gson.annotations.SerializedName as b_2

data class CreateFormRegistrationBody(
    @field:b_2("order_created_id") val orderCreatedId: String,
    @field:b_2("student_id") val studentId: String,
    @field:b_2("parent_student_id") val parentStudentId: String,
    @field:b_2("academic_year_id") val academicYearId: String,
    @field:b_2("academic_year") val academicYear: String,
    @field:b_2("level") val level: String,
    @field:b_2("level_id") val levelId: String,
    @field:b_2("program1") val program1: String,
    @field:b_2("program1_id") val program1Id: String,
    @field:b_2("school_destination1_id") val schoolDestination1Id: String,
    @field:b_2("school_destination1") val schoolDestination1: String,
    @field:b_2("class_destination1_id") val classDestination1Id: String,
    @field:b_2("class_destination1") val classDestination1: String,
    @field:b_2("program2") val program2: String,
    @field:b_2("program2_id") val program2Id: String,
    @field:b_2("school_destination2_id") val schoolDestination2Id: String,
    @field:b_2("school_destination2") val schoolDestination2: String,
    @field:b_2("class_destination2_id") val classDestination2Id: String,
    @field:b_2("class_destination2") val classDestination2: String
)
