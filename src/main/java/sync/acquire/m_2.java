package sync.acquire;

import java.util.Set;

/** coil's MIME types whose EXIF orientation RESPECT_PERFORMANCE honours (TaskLambda kind 5). */
public final class m_2 {
    public static final Set<String> a = Set.of("image/jpeg", "image/webp", "image/heic", "image/heif");
}
