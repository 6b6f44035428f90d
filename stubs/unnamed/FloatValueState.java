package unnamed;

/** Stand-in for the Compose runtime's MutableFloatState as the export panel reads it (floatValue). */
public interface FloatValueState {
    float floatValue();
}
