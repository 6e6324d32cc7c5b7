package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student

/**
 * The data of a saved part of the student profile. The class is not in the sources and its one
 * reader (AddressEditCallback) only checks the type, so it declares no fields.
 */
class UpdateStudentDataResponse
