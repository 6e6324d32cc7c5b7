package textbuilder;

/**
 * RemoteDataSource's name for the StringBuilder outline of layout.LayoutUtils (builderOf, prefix,
 * wrap): a new builder holding text.
 */
public final class BuilderFactory {

    private BuilderFactory() {
    }

    public static StringBuilder create(String text) {
        return layout.LayoutUtils.builderOf(text);
    }
}
