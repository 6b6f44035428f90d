package unnamed;

/** Stand-in for material3's childSemantics modifier: the plain tree keeps no semantics tree, so the modifier stays as it is. */
public final class ModifierUtils {
    public static UiModifier materialize(UiModifier modifier) {
        return modifier;
    }

    private ModifierUtils() {
    }
}
