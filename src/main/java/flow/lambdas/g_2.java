/*
 * Joins h_2 with Kotlin's two-argument Function2 type and declares no members of its own.
 */
package flow.lambdas;

import kotlin.jvm.functions.Function2;

public interface g_2 extends h_2, Function2 {}
