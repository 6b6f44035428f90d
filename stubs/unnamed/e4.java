package unnamed;

/**
 * Stand-in for an R8-merged holder of layout constants: j the Box alignment (top start), s the
 * vertical alignment of a row (top), R the default overflow of a flow row (clip).
 */
public final class e4 {
    public static final e4 j = new e4("TopStart");
    public static final so s = new so("Top");
    public static final e4 R = new e4("Clip");
    public final String name;

    public e4(String name) {
        this.name = name;
    }
}
