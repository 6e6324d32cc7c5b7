package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editScholarship

import android.content.Context
import app.edit.scholarship.EditScholarshipActionHandler
import app.edit.scholarship.EditScholarshipIntentLambda
import app.remote.state.ApiResponse
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput

/**
 * The update's (first = 5) or the delete's (first = 9) responses: EditScholarshipActionHandler
 * shows the changed / deleted dialog (first), the failure of a message (first + 1) or of an HTTP
 * error (first + 2); loading shows the progress. The add's responses go through
 * EditScholarshipCollector (1, 2, 3).
 */
internal fun EditProfileStudentScholarshipDataActivity.showScholarshipResult(response: ApiResponse, first: Int) =
    handleResponse<Any?>(
        response,
        EditScholarshipActionHandler(this, first),
        EditScholarshipActionHandler(this, first + 1),
        EditScholarshipActionHandler(this, first + 2),
        EditScholarshipIntentLambda(this, 2)
    )

/** CommonUtils.showCustomDialog under the argument names the scholarship form calls it by. */
internal fun CommonUtils.Companion.showConfirmationDialog(
    context: Context,
    title: String?,
    message: String,
    description: String?,
    isCancelable: Boolean?,
    positiveText: String?,
    negativeText: String?,
    icon: Int?,
    onPositive: ((Any?) -> Any?)?,
    onNegative: ((Any?) -> Any?)?
) = showCustomDialog(context, title, message, description, null, isCancelable, positiveText, negativeText, icon, onPositive, onNegative)

/** The field's check with its default message (CustomTextInput.validateWithDefaultMessage). */
internal fun CustomTextInput.validate(): Boolean = CustomTextInput.validateWithDefaultMessage(this)

/** The dropdown's check with its default message (validateDefault). */
internal fun CustomDropdown.validate(): Boolean = validateDefault()
