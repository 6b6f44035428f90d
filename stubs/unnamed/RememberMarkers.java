package unnamed;

/** Stand-in for the Compose runtime's Composer.Empty under the export panel's name (z20.a). */
public final class RememberMarkers {
    public static final MarkerObject empty = z20.a;
}
