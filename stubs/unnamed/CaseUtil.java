package unnamed;

import java.util.Locale;

/** Stand-in: Media3's Util.toLowerInvariant (lower case in the root locale; null stays null). */
public final class CaseUtil {
    public static String toLowerInvariant(String text) {
        return text == null ? null : text.toLowerCase(Locale.ROOT);
    }

    private CaseUtil() {
    }
}
