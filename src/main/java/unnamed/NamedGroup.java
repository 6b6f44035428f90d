/*
 * A group node that adds a child list and a name to the key and parent passed to GroupNode's
 * constructor.
 */
package unnamed;

import java.util.List;

public final class NamedGroup extends GroupNode {
    public final List children;
    public final String name;

    public NamedGroup(String key, NamedGroup parent, List children, String name) {
        super(key, parent);
        this.children = children;
        this.name = name;
    }
}
