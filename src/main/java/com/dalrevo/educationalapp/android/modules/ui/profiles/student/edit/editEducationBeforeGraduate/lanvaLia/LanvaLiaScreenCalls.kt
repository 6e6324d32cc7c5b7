package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.lanvaLia

import androidx.appcompat.app.ActionBar

/** The screen's binding (BaseActivity.binding) under the getter name the screen calls. */
internal fun EditProfileStudentLanvaLiaActivity.getBinding() = binding

/** Hides the action bar's title (setDisplayShowTitleEnabled(false)). */
internal fun ActionBar.hideTitle() = setDisplayShowTitleEnabled(false)
