package builders;

/** The R8 outlines of display.DisplayUtils under this name. */
public class StringBuilders extends display.DisplayUtils {
}
