package unnamed;

/** Stand-in for Compose ui-graphics' Shape (the plain tree draws no outline). */
public interface OutlineShape {
}
