package unnamed;

/** Stand-in for NamedGroup's base: a tree node with a key and its parent (origin unknown). */
public class GroupNode {
    public final String key;
    public final NamedGroup parent;

    public GroupNode(String key, NamedGroup parent) {
        this.key = key;
        this.parent = parent;
    }
}
