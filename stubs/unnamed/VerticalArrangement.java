package unnamed;

/** Stand-in for Compose foundation-layout's Arrangement.Vertical (Arrangement.Top). */
public final class VerticalArrangement {
}
