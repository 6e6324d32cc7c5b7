package app.parentfeedback

/** Which failure of the parent other-data update is reported (ParentOtherDataCallback 1 and 2). */
enum class ParentProfileFeedback {
    MESSAGE,
    ERROR
}
