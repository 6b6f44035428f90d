package unnamed;

/** Stand-in for Compose ui's materializeModifier (ym.E): the plain tree has no composed modifiers, so it is the modifier itself. */
public final class ym {
    public static UiModifier E(Composer composer, UiModifier modifier) {
        return modifier;
    }
}
