package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent

/**
 * The data of a saved parent main-data form. Its one reader
 * (ParentEditResultHandler) only checks the type, so it declares no fields.
 */
class UpdateParentDataResponse
