package unnamed;

/** Stand-in for Compose ui's Path() factory on Android: a new, empty AndroidPath. */
public final class PathFactory {
    public static PlatformPath create() {
        return new PlatformPath();
    }

    private PathFactory() {
    }
}
