package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.lanvaLia

import androidx.appcompat.app.ActionBar

/** The screen's binding (BaseActivity.binding) as the decompiled form calls it. */
internal fun EditProfileStudentLanvaLiaActivity.getBinding() = binding

/** Hides the action bar's title (setDisplayShowTitleEnabled(false)). */
internal fun ActionBar.hideTitle() = setDisplayShowTitleEnabled(false)
