package unnamed;

/** Stand-in for Compose ui's SubcomposeMeasureScope, the measure scope of a subcomposing layout. */
public interface DensityScope extends MeasureScope {
}
