package unnamed;

/** Stand-in: an R8-merged holder: the cache of Filled.KeyboardArrowUp, and motionSpec, material3's MotionScheme value of a token. */
public final class KeyboardArrowUpIcons {
    public static ImageVector keyboardArrowUp;

    public static MotionSpec motionSpec(MotionToken token, Composer composer) {
        return token.spec;
    }
}
