package text;

/** The R8 outlines of display.DisplayUtils under this name. */
public class BuilderUtils extends display.DisplayUtils {
}
