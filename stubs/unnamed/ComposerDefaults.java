package unnamed;

/** Stand-in for the Compose runtime's Composer.Companion under a readable name: EMPTY is Composer.Empty (z20.a). */
public class ComposerDefaults {
    public static final Object EMPTY = z20.a;
}
