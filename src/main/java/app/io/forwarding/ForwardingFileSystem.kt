/*
 * Wraps a delegate file system, and every overridden k_2 method forwards to it, with three
 * changes. g returns the delegate's listing as a sorted copy. i returns the delegate's u unchanged
 * when its d is null, and otherwise builds a new u from the same eight fields. Before opening
 * through delegate.k, k walks up the path's ancestors and calls delegate.c on those for which f
 * returns false. The delegate is the only state.
 */
package app.io.forwarding

import java.util.Collections
import wh.c0_2
import wh.e0_2
import wh.k_2
import wh.q_2
import wh.r_2
import wh.v_2
import y7.u

class ForwardingFileSystem(
    delegate: r_2
) : k_2() {

    /**
     * The constructor takes an r_2 but stores it typed as k_2, so only k_2 members are reachable
     * through this field.
     */
    val delegate: k_2 = delegate

    override fun a(file: v_2): c0_2 {
        return delegate.a(
            file
        )
    }

    override fun b(source: v_2, target: v_2) {
        delegate.b(
            source,
            target
        )
    }

    override fun c(dir: v_2) {
        delegate.c(
            dir
        )
    }

    override fun d(path: v_2) {
        delegate.d(
            path
        )
    }

    override fun g(dir: v_2): List<v_2> = delegate.g(
        dir
    ).run {
        val result = mutableListOf<v_2>()

        for (element in this) {
            result.add(element)
        }

        // Lists of zero or one entries come back as an unsorted copy. Example: a delegate listing
        // [b, a] is returned as [a, b] in natural order.
        if (result.size > 1) {
            Collections.sort(result)
        }

        result
    }

    override fun i(path: v_2): u? {
        val metadata = delegate.i(
            path
        ) ?: return null

        // A null metadata from the delegate is returned as null before this check.
        val symlinkTarget = metadata.d ?: return metadata

        return u(
            metadata.b,
            metadata.c,
            symlinkTarget,
            metadata.e,
            metadata.f,
            metadata.g,
            metadata.h,
            metadata.i
        )
    }

    override fun j(file: v_2): q_2 {
        return delegate.j(
            file
        )
    }

    override fun k(path: v_2): c0_2 {
        // Creates the missing parent directories, outermost first, before opening the sink.
        ag.i_2<v_2>().run parent@{
            var parent: v_2? = path.b()

            // f is called on this wrapper, not on the delegate. The walk stops at the first
            // ancestor for which f is true, or past the root when b() returns null.
            while (parent != null && !this@ForwardingFileSystem.f(parent)) {
                this@parent.e(parent)
                parent = parent.b()
            }

            // delegate.c runs once for each collected ancestor, in the list's iteration order.
            for (i in this@parent) {
                delegate.c(
                    i
                )
            }
        }
        return delegate.k(
            path
        )
    }

    override fun l(file: v_2): e0_2 {
        return delegate.l(
            file
        )
    }

    fun describe(): String {
        // Example: a delegate whose toString is "X" gives "ForwardingFileSystem(X)".
        return "${ForwardingFileSystem::class.simpleName}($delegate)"
    }

    override fun toString(): String = describe()
}
