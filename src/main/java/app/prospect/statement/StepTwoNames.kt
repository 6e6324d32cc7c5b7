package app.prospect.statement

/** The step-two click listener (0 upload area, 1 add more files, 2 choose file, 3 download the declaration). */
typealias StepTwoClickListener = ProspectClickListener
