/*
 * Adds a no-argument get() returning Object to the two inherited interfaces.
 */
package flow.lambdas;

public interface f_2 extends h_2, mg.a_2 {
   Object get();
}
