package unnamed;

/** Stand-in for the Compose runtime's Composer.Companion: a is Composer.Empty, what an unset slot holds. */
public final class z20 {
    public static final n6 a = new n6(0);
}
