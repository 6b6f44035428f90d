package unnamed;

/** Stand-in for Compose ui's LocalInspectionMode: false, as nothing provides it. */
public final class InspectionLocals {
    public static final CompositionLocal inspectionMode = new CompositionLocal(() -> Boolean.FALSE);
}
