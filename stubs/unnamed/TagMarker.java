package unnamed;

/** Stands in for the marker type EdgeToEdgeImpl looks for in a child view's tag list (no members are called). */
public final class TagMarker {
}
