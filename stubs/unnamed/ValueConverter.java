package unnamed;

/** Stand-in for Compose animation-core's TwoWayConverter; only Float's is used, and the animations here move floats directly. */
public final class ValueConverter {
    ValueConverter() {
    }
}
