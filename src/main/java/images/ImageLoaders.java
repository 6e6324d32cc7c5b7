package images;

import coil.ImageLoader;

/** The shared image loader ItemAdapter creates once (lazily, under lock) for the picker icons. */
public final class ImageLoaders {
    public static volatile ImageLoader instance;
    public static final Object lock = new Object();

    private ImageLoaders() {
    }
}
