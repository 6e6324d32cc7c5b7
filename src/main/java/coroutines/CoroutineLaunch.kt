package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import util.functional.CoroutineLauncher

/**
 * `scope.launch(context, block, mask)` as R8 left the call (DetailParentDataActivity): the
 * coroutine-launch outline with its `$default` mask, i.e. CoroutineLauncher.launch; `block` is a
 * compiled suspend lambda (a Function2 of scope and continuation).
 */
fun CoroutineScope.launch(context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
    CoroutineLauncher.launch(this, context, block, mask)
