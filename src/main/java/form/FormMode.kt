package form

/** Whether the registration form's step two creates a new form or edits the one already made. */
enum class FormMode { CREATE, EDIT }
