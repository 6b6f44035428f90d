package unnamed;

/** Stand-in for Compose animation-core's Float.VectorConverter (floatConverter). */
public final class VectorConverterSet {
    public static final ValueConverter floatConverter = new ValueConverter();
}
