package app.viewhelpers;

/** The view and text helpers of extensions.ViewExtensions under this name. */
public class ViewUtils extends extensions.ViewExtensions {
}
