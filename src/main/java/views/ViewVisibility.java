package views;

/** The view and text helpers of extensions.ViewExtensions under this name. */
public class ViewVisibility extends extensions.ViewExtensions {
}
