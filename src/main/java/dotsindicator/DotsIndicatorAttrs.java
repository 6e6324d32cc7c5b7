/*
 * Holds the three attribute-id arrays referenced by DotsAnimationType; the worm array has seven
 * entries, the spring and default arrays nine each.
 */
package dotsindicator;

public abstract class DotsIndicatorAttrs {
    public static final int[] wormAttrs = {2130969068, 2130969069, 2130969070, 2130969072, 2130969073, 2130969074, 2130969075};
    public static final int[] springAttrs = {2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969076,
            2130969734, 2130969781};
    public static final int[] defaultAttrs = {2130969029, 2130969068, 2130969069, 2130969070, 2130969072, 2130969073, 2130969074,
            2130969075, 2130969890};
}
