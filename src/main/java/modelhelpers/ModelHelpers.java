package modelhelpers;

/** The R8 outlines of display.DisplayUtils under this name. */
public class ModelHelpers extends display.DisplayUtils {
}
