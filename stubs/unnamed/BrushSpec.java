package unnamed;

/** Stand-in for Compose ui-graphics' Brush; text here is drawn without one. */
public interface BrushSpec {
}
