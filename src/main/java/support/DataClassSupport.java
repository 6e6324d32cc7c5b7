package support;

/** The R8 outlines of display.DisplayUtils under this name. */
public class DataClassSupport extends display.DisplayUtils {
}
