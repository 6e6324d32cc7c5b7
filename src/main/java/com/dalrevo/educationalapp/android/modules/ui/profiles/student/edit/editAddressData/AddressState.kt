package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editAddressData

import android.widget.AutoCompleteTextView
import androidx.lifecycle.viewModelScope
import app.profile.address.AddressSaveCoroutine2
import app.remote.state.ErrorResult
import app.remote.state.HttpErrorResult
import app.remote.state.LoadingResult
import app.remote.state.SuccessResult
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.location.GetRegionResponse
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import util.functional.CoroutineLauncher

/**
 * Keeps the regions of each successful postal-code lookup (loadAddress sends its responses to
 * mutableErrors, the errors flow) as address and addressList; called from the constructor.
 */
@Suppress("UNCHECKED_CAST")
fun keepAddressResults(viewModel: EditProfileStudentAddressDataViewModel) {
    viewModel.viewModelScope.launch {
        viewModel.errors.collect { response ->
            if (response is SuccessResult) {
                val regions = (response.value as List<GetRegionResponse>?).orEmpty()
                viewModel.addressList = regions
                viewModel.address.tryEmit(regions)
            }
        }
    }
}

/** The regions of the latest lookup; read once the village dropdown holds them. */
internal val <T> SharedFlow<T>.value: T get() = replayCache.last()

/** The save's progress as the screen observes it. */
sealed class Events {
    object Loading : Events()
    object Success : Events()
}

/**
 * The responses of updateStudentProfile (on events) as save progress; a failure is none of the
 * screen's events and is dropped.
 */
internal fun Flow<*>.saveEvents(): Flow<Events> = transform { response ->
    when (response) {
        is LoadingResult -> emit(Events.Loading)
        is SuccessResult -> emit(Events.Success)
    }
}

/** Saves the student's domicile address; the responses arrive on events. */
internal fun EditProfileStudentAddressDataViewModel.updateStudentProfile(id: String, studentBodyRequest: JsonObject) {
    CoroutineLauncher.launch(viewModelScope, null, AddressSaveCoroutine2(id, this, studentBodyRequest, null), 3)
}

/** Runs onChange after every change of the field's text. */
internal fun CustomTextInput.addTextWatcher(onChange: () -> Unit) =
    addTextWatcher(object : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: android.text.Editable?) = onChange()
    })

/** The village dropdown's selection callback in the four-argument form the screen writes. */
internal fun CustomDropdown.setOnItemSelectedListener(listener: (Any?, Any?, Any?, Any?) -> Unit) =
    setOnItemSelectedListener(app.functional.OneArgFunction { selected -> listener(selected, null, null, null) })

/** Position of the shown text among the dropdown's items, -1 when it is none of them. */
internal fun CustomDropdown.getSelectedItemPosition(): Int {
    val field = findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)
    val items = field.adapter ?: return -1
    return (0 until items.count).firstOrNull { items.getItem(it).toString() == getText() } ?: -1
}

/** updateEnabledState under the argument name the screen passes. */
internal fun CustomDropdown.updateEnabledState(state: Boolean) = updateEnabledState(isEnabled = state)

/** Whether the field holds any text. */
internal fun CustomTextInput.isFilled(): Boolean = getText().isNotEmpty()

internal fun CustomDropdown.isFilled(): Boolean = getText().isNotEmpty()
