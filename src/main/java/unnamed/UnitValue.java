package unnamed;

/**
 * Stateless marker; the shared INSTANCE is the only one created here.
 */
public final class UnitValue implements Marker {
    public static final UnitValue INSTANCE = new UnitValue();
}
