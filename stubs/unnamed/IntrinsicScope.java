package unnamed;

/** Stand-in for Compose ui's IntrinsicMeasureScope: a density with a layout direction. */
public interface IntrinsicScope extends Density {
    LayoutDirection getLayoutDirection();

    default boolean isLookingAhead() {
        return false;
    }
}
