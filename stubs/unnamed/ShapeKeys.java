package unnamed;

/** Stand-in for material3's theme CompositionLocal under the names the screens read it by; its default is ShapeState.DEFAULT. */
public final class ShapeKeys {
    public static final CompositionLocal key = new CompositionLocal(() -> ShapeState.DEFAULT);
    public static final CompositionLocal localShapeState = key;
    public static final CompositionLocal localState = key;
    public static final CompositionLocal theme = key;
    public static final CompositionLocal LocalShape = key;
}
