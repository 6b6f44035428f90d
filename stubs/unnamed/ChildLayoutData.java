package unnamed;

/** Stand-in for Compose foundation's RowColumnParentData: a child's own cross-axis alignment, or null. */
public final class ChildLayoutData {
    public CrossAlignment crossAxisAlignment;
}
