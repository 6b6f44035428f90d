package unnamed;

/** Stand-in: Compose foundation's node that pins its item while focused; pinnableContainer is its LocalPinnableContainer. */
public class FocusPinNode {
    public boolean isAttached;
    public PinnableHandle pinnableContainer;
    public PinnableHandle pinnedHandle;
}
