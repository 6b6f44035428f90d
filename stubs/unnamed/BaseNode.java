package unnamed;

/** Stand-in: Media3's MP4 Atom: a box with its four-character type (index). */
public abstract class BaseNode {
    public final int index;

    public BaseNode(int index) {
        this.index = index;
    }

    /** The type as its four characters, e.g. 0x6d6f6f76 gives "moov". */
    public static String typeName(int type) {
        return "" + (char) ((type >> 24) & 0xFF) + (char) ((type >> 16) & 0xFF) + (char) ((type >> 8) & 0xFF) + (char) (type & 0xFF);
    }

    @Override
    public String toString() {
        return typeName(index);
    }
}
