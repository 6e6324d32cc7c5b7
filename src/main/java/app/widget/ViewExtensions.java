package app.widget;

/** The view and text helpers of extensions.ViewExtensions under this name. */
public class ViewExtensions extends extensions.ViewExtensions {
}
