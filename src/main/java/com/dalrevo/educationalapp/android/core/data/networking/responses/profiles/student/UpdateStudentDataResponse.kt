package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student

/**
 * Body of a successful student-data update (the address screen's save). Its only reader,
 * AddressEditCallback, checks the type and reads no field, so none is declared.
 */
class UpdateStudentDataResponse
