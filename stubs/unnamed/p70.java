package unnamed;

/** Stand-in for foundation-layout's CrossAxisAlignment (vertical, top). */
public final class p70 {
}
