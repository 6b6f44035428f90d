package unnamed;

/** Stand-in: an R8-merged holder of statics; floatConverter is Compose animation-core's Float.VectorConverter. */
public final class Icons {
    public static final FloatConverter floatConverter = new FloatConverter();
}
