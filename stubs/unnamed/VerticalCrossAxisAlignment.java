package unnamed;

/** Stand-in for foundation-layout's CrossAxisAlignment.VerticalCrossAxisAlignment (top). */
public final class VerticalCrossAxisAlignment {
}
