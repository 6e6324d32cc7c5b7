package profilestudent

import studentprofile.StudentProfileAdapter

/**
 * The list handler's last step after dispatching the diff: every row is bound again from items.
 */
internal fun StudentProfileAdapter.updateData() = notifyDataSetChanged()
