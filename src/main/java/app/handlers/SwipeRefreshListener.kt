package app.handlers

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.velnevia.VelneViaFragment
import databinding.FragmentLessonScheduleBinding

/**
 * Pull-to-refresh listener picked by kind; kind 7 is the lesson schedule (target the fragment,
 * payload its binding): the indicator is cleared and the lessons load again.
 */
class SwipeRefreshListener(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (kind) {
            else -> {
                (payload as FragmentLessonScheduleBinding).swipeRefresh.isRefreshing = false
                (target as VelneViaFragment).loadLessons()
            }
        }
    }
}
