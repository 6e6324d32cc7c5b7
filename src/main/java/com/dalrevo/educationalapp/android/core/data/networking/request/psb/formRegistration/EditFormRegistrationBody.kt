/*
 * Holds the fields of an edited registration as a Gson-serializable data class, each property
 * written under the snake_case JSON key on its annotation, with two parallel sets of program,
 * school destination and class destination entries (suffix 1 and 2).
 */
package com.dalrevo.educationalapp.android.core.data.networking.request.psb.formRegistration

import com.google.gson.annotations.SerializedName as JsonFieldName

data class EditFormRegistrationBody(
    @field:JsonFieldName("student_id") val studentId: String,
    @field:JsonFieldName("parent_student_id") val parentStudentId: String,
    @field:JsonFieldName("academic_year_id") val academicYearId: String,
    @field:JsonFieldName("academic_year") val academicYear: String,
    @field:JsonFieldName("level") val level: String,
    @field:JsonFieldName("level_id") val levelId: String,
    @field:JsonFieldName("program1") val program1: String,
    @field:JsonFieldName("program1_id") val program1Id: String,
    @field:JsonFieldName("school_destination1_id") val schoolDestination1Id: String,
    @field:JsonFieldName("school_destination1") val schoolDestination1: String,
    @field:JsonFieldName("class_destination1_id") val classDestination1Id: String,
    @field:JsonFieldName("class_destination1") val classDestination1: String,
    @field:JsonFieldName("program2") val program2: String,
    @field:JsonFieldName("program2_id") val program2Id: String,
    @field:JsonFieldName("school_destination2_id") val schoolDestination2Id: String,
    @field:JsonFieldName("school_destination2") val schoolDestination2: String,
    @field:JsonFieldName("class_destination2_id") val classDestination2Id: String,
    @field:JsonFieldName("class_destination2") val classDestination2: String,
)
