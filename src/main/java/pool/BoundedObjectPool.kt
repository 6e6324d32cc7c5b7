/*
 * Keeps up to maxSize released objects in an array used as a stack: release pushes onto the end
 * and acquire pops the most recent. Only indices below size hold live entries. With maxSize 2,
 * releasing a then b fills the pool, a third release returns false, and acquire then yields b, a,
 * then null.
 */
package pool

import androidx.core.util.Pools.Pool

/**
 * Fixed-size pool. In mode 0 instances are stored as given; in any other mode
 * releasing an instance that is already pooled fails.
 */
open class BoundedObjectPool<A : Any>(
    maxSize: Int,
    val mode: Int
): Pool<A> {

    val items: Array<Any?>

    var size = 0

    init {
        // A size of zero or less throws IllegalArgumentException before the array is created.
        if (maxSize <= 0) require(value = false) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }

    /**
     * A full pool returns false and does not keep the instance.
     */
    override fun release(instance: A): Boolean = when(mode) {
        0 -> {
            val currentSize = this.size
            if (currentSize < items.size) {
                this.items[currentSize] = instance
                this.size = currentSize + 1
                true
            } else false
        }
        else -> {
            // Duplicates are found by identity rather than equals, in a linear scan of the filled
            // slots, and make check throw IllegalStateException.
            var isAlreadyPooled = false
            repeat(this.size) { i ->
                val item = this.items[i]
                if (item === instance) {
                    isAlreadyPooled = true
                    return@repeat
                }
            }
            check(!isAlreadyPooled) { "Already in the pool!" }
            val currentSize = this.size
            if (currentSize < items.size) {
                this.items[currentSize] = instance
                this.size = currentSize + 1
                true
            } else false
        }
    }

    @Suppress(names = ["UNCHECKED_CAST"])
    override fun acquire(): A? {
        return when(mode) {
            0 -> {
                val currentSize = this.size
                if (currentSize > 0) {
                    // Clearing the slot stops the pool from referencing an object it has handed
                    // out.
                    val item = this.items[currentSize - 1] as A?
                    this.items[currentSize - 1] = null
                    this.size = currentSize - 1
                    item
                } else null
            }
            else -> {
                val currentSize = this.size
                if (currentSize > 0) {
                    val item = items[currentSize - 1] as A
                    items[currentSize - 1] = null
                    this.size = currentSize - 1
                    item
                } else null
            }
        }
    }

}
