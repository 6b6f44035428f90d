package unnamed;

/** Stand-in: an R8-merged holder of shared default values; initialValue is the starting value of the class merged into VelocityTracker. */
public final class SharedDefaults {
    public static final Object initialValue = new Object();
}
