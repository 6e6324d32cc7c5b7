/*
 * Adds five boolean queries to the two inherited interfaces: external, infix, inline, operator and
 * suspend.
 */
package flow.lambdas;

public interface e_2 extends b_2, zf.b_2 {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   boolean isSuspend();
}
