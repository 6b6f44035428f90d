package unnamed;

/** Stand-in for Compose ui's Alignment.Horizontal (Alignment.Start). */
public final class HorizontalAlignment {
}
