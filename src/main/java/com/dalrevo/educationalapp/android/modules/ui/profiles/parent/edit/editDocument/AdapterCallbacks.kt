package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument

import app.functional.p_2

/** A Kotlin (item, position) lambda as the p_2 callback the document adapter holds (onFileSelected). */
internal fun twoArgCallback(action: (Any?, Any?) -> Unit): p_2 = object : p_2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        action(first, second)
        return Unit
    }
}
