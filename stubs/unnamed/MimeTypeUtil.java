package unnamed;

import java.util.Locale;

/** Stand-in: Media3's MimeTypes.normalizeMimeType: MIME types compare case-insensitively, so one spelling is kept. */
public final class MimeTypeUtil {
    public static String normalize(String mimeType) {
        return mimeType.trim().toLowerCase(Locale.ROOT);
    }

    private MimeTypeUtil() {
    }
}
