package feedback

/** Which failure of the parent-address save FeedbackNotifier reports (ParentAddressHandler). */
enum class FeedbackType {
    ERROR_MESSAGE,
    HTTP_ERROR
}
