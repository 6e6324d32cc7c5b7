/*
 * Maps a tapped student-data menu item to one detail screen and starts it. The item's numeric id
 * picks a pair of activity class and extra key in one `when`. The id is the only link between menu
 * order and screen, so a reordered or newly added menu item needs a matching branch here. Ids with
 * no branch leave the menu as it is.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail

import android.content.Intent
import com.dalrevo.educationalapp.android.core.data.model.entities.profileStudentData.MenuPersonalDataModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.achievement.DetailAchievementStudentDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.address.DetailAddressStudentDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.document.DetailDocumentStudentDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationAfterGraduate.DetailEducationAfterGraduateActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationBeforeGraduate.DetailEducationBeforeGraduateActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.jalriDor.DetailJalriDorActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.otherDocument.DetailOtherDocumentStudentDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.personalData.DetailPersonalStudentDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.physics.DetailPhysicsStudentDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.scholarship.DetailScholarshipStudentDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.solbeTor.DetailSolbeTorDataActivity

/**
 * The menu click of DetailProfileStudentDataActivity (its adapter's callback, DispatchHandler kind
 * 10 with the activity and the student id): opens the section of the tapped item, by the ids
 * updateUI gives the items, and passes the student id under the key that section reads.
 */
fun openStudentDataSection(activity: DetailProfileStudentDataActivity, studentId: String, item: MenuPersonalDataModel) {
    // Each branch yields a Pair built with `to`, destructured into the class and its key; `else`
    // returns from the whole function, so an id such as 11 or -1 starts nothing. For example, id 3
    // gives the address screen and its own STUDENT_ID constant.
    val (screen, key) = when (item.id) {
        0 -> DetailDocumentStudentDataActivity::class.java to DetailDocumentStudentDataActivity.STUDENT_ID
        1 -> DetailOtherDocumentStudentDataActivity::class.java to DetailOtherDocumentStudentDataActivity.STUDENT_ID
        2 -> DetailPersonalStudentDataActivity::class.java to DetailPersonalStudentDataActivity.STUDENT_ID
        3 -> DetailAddressStudentDataActivity::class.java to DetailAddressStudentDataActivity.STUDENT_ID
        4 -> DetailPhysicsStudentDataActivity::class.java to DetailPhysicsStudentDataActivity.STUDENT_ID
        5 -> DetailJalriDorActivity::class.java to DetailJalriDorActivity.STUDENT_ID
        6 -> DetailAchievementStudentDataActivity::class.java to DetailAchievementStudentDataActivity.STUDENT_ID
        7 -> DetailSolbeTorDataActivity::class.java to DetailSolbeTorDataActivity.STUDENT_ID
        8 -> DetailScholarshipStudentDataActivity::class.java to DetailScholarshipStudentDataActivity.STUDENT_ID
        9 -> DetailEducationBeforeGraduateActivity::class.java to DetailEducationBeforeGraduateActivity.STUDENT_ID
        10 -> DetailEducationAfterGraduateActivity::class.java to DetailEducationAfterGraduateActivity.STUDENT_ID
        else -> return
    }
    val intent = Intent(activity, screen)
    // Each screen declares its own STUDENT_ID, and the key comes from the same branch as the
    // class, so a screen always gets the key it reads even if the constants' values differ.
    intent.putExtra(key, studentId)
    // No intent flags are set, so the menu activity stays beneath the opened screen and is shown
    // again on back.
    activity.startActivity(intent)
}
