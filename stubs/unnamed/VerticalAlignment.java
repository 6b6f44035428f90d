package unnamed;

/** Stand-in for Compose ui's Alignment.Vertical (Alignment.Top, CenterVertically). */
public final class VerticalAlignment {
}
