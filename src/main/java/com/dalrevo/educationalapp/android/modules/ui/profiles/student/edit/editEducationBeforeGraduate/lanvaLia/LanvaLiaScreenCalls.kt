package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.lanvaLia

/** The screen's binding (BaseActivity.binding) under the getter name the screen calls. */
internal fun EditProfileStudentLanvaLiaActivity.getBinding() = binding
