package unnamed;

/** Stand-in for Compose ui's vector defaults: fillType is DefaultFillType, 0 (non-zero). */
public final class VectorDefaults {
    public static final int fillType = 0;
}
