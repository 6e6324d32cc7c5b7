package strings;

/** The R8 outlines of display.DisplayUtils under this name. */
public class StringAppender extends display.DisplayUtils {
}
