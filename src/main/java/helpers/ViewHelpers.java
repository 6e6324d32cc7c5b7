package helpers;

/** The view and text helpers of extensions.ViewExtensions under this name. */
public class ViewHelpers extends extensions.ViewExtensions {
}
