/*
 * A sealed hierarchy lets a when over these events be exhaustive with no else branch; only the
 * price-load success carries data, and every other event is a stateless singleton.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.student

import com.dalrevo.educationalapp.android.core.data.networking.responses.personalProspectiveStudent.PersonalProspectiveStudentResponse

/** The events of the prospective student's data screen. */
sealed class DraleNorEvent {
    class OnSuccessDataLoadPrice(val uiModel: PersonalProspectiveStudentResponse) : DraleNorEvent()
    object OnEmptyDataPrice : DraleNorEvent()
    object OnLoadPriceProspectStudentDataError : DraleNorEvent()
    /**
     * Mandatory-data failures come as three separate events, one each for the user, address and
     * other data groups.
     */
    object OnErrorMandatoryUserData : DraleNorEvent()
    object OnErrorMandatoryAddressData : DraleNorEvent()
    object OnErrorMandatoryOtherData : DraleNorEvent()
    object OnLoadProspectStudentData : DraleNorEvent()
    object OnSuccessLoadProspectStudentData : DraleNorEvent()
    object OnLoadProspectStudentDataError : DraleNorEvent()
}
