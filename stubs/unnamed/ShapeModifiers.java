package unnamed;

/** Stand-in for Compose ui's clip modifier (Modifier.clip(shape)): the plain tree draws nothing to clip, so the modifier stays as it is. */
public final class ShapeModifiers {
    public static UiModifier clipTo(UiModifier modifier, OutlineShape shape) {
        return modifier;
    }

    private ShapeModifiers() {
    }
}
