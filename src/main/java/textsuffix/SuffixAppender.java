package textsuffix;

/**
 * RemoteDataSource's name for the URL outline of display.DisplayUtils: append(key, builder)
 * appends the hidden suffix to the builder and returns the text. Adds nothing.
 */
public final class SuffixAppender extends display.DisplayUtils {

    private SuffixAppender() {
    }
}
