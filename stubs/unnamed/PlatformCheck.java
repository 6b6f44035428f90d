package unnamed;

/** Stand-in: the platform test of unknown origin that SharedSessionHolder asks before opening its session. */
public final class PlatformCheck {
    private PlatformCheck() {
    }

    public static boolean isSupported() {
        return true;
    }
}
