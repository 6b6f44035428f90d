/*
 * Holds a node's leaf and container children in two lists. Lookups by index scan them in order,
 * and toString prints both lists after the type name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class TimelineNode
extends BaseNode {
    public final ArrayList<TimelineNode> containers;
    public final ArrayList<LeafNode> leaves;
    public final long timestamp;

    /**
     * Both child lists start empty. The timestamp is fixed at construction.
     */
    public TimelineNode(int index, long timestamp) {
        super(index);
        this.timestamp = timestamp;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Returns the first leaf whose index matches, or null. Any later duplicates are never reached.
     */
    public final LeafNode findLeaf(int index) {
        for (LeafNode node : this.leaves) {
            if (node.index != index) continue;
            return node;
        }
        return null;
    }

    /**
     * Same first-match search as findLeaf, over the container children.
     */
    public final TimelineNode findContainer(int index) {
        for (TimelineNode node : this.containers) {
            if (node.index != index) continue;
            return node;
        }
        return null;
    }

    @Override
    public final String toString() {
        // The type name comes from BaseNode.typeName for this node's index.
        return BaseNode.typeName(this.index) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
