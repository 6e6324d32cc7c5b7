package k4;

/** The R8 outlines of display.DisplayUtils under this name. */
public class StringBuilderUtils extends display.DisplayUtils {
}
