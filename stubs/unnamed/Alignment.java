package unnamed;

/** Stand-in for Compose ui's Alignment (of a Box's content): TopStart. */
public final class Alignment {
    public static final Alignment TopStart = new Alignment();
}
