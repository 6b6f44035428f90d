package unnamed;

/** Stand-in for Compose ui's vector defaults: fillType is DefaultFillType, 0 (non-zero); t24 is its short name. */
public class VectorDefaults {
    public static final int fillType = 0;
}
