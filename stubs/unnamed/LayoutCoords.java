package unnamed;

/** Stand-in for Compose ui's LayoutCoordinates; no member is called. */
public interface LayoutCoords {
}
