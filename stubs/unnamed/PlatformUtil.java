package unnamed;

import android.os.Build;

/** Stand-in: a value read and dropped by DrmSchemeData (Media3's Util.SDK_INT-style build fact). */
public final class PlatformUtil {
    public static final String buildInfo = Build.VERSION.RELEASE;

    private PlatformUtil() {
    }
}
