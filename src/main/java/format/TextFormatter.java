package format;

/**
 * A document name as the student document list shows it: extensions.ViewExtensions.formatText
 * (the placeholder for a missing name, which String.valueOf has turned into "null").
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(String text) {
        return extensions.ViewExtensions.formatText(text);
    }
}
