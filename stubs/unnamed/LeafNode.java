package unnamed;

/** Stand-in: Media3's LeafAtom: a box that holds data, not boxes. */
public final class LeafNode extends BaseNode {
    public final byte[] data;

    public LeafNode(int index, byte[] data) {
        super(index);
        this.data = data;
    }
}
