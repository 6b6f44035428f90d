package unnamed;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the Compose runtime's Composer (androidx.compose.runtime). It runs composables at
 * once: every group is entered, groups keep the remembered values of their calls (by key and by
 * position, the cursor reset on each pass), nodes go on a stack and form a plain tree of
 * ComposeNode, and a recomposition re-runs the root (ComposeHost). changed reads and updates the
 * group's slot as the real runtime does.
 */
public class Composer {
    /** Composer.Empty: what an unset slot holds. */
    public static final Object Empty = new Object();

    /** The slots and child groups that one group keeps between passes. */
    private static final class Group {
        final long hash;
        final HashMap<Object, ArrayList<Group>> children = new HashMap<>();
        final HashMap<Object, Integer> seen = new HashMap<>();
        final ArrayList<Object> slots = new ArrayList<>();
        int slot;
        int lastSlot = -1;

        Group(long hash) {
            this.hash = hash;
        }

        Group child(Object key) {
            int occurrence = seen.merge(key, 1, Integer::sum) - 1;
            ArrayList<Group> list = children.computeIfAbsent(key, k -> new ArrayList<>());
            while (list.size() <= occurrence) {
                list.add(new Group((hash * 31 + Objects.hashCode(key)) * 31 + list.size()));
            }
            Group group = list.get(occurrence);
            group.reset();
            return group;
        }

        void reset() {
            slot = 0;
            lastSlot = -1;
            seen.clear();
        }
    }

    private final Group rootGroup = new Group(0);
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<ComposeNode> nodes = new ArrayDeque<>();
    private ComposeNode root = new ComposeNode("Root");
    public Context context;
    public CoroutineScope scope;
    public Runnable invalidation;
    /** The composite key hash of the current group. */
    public long compoundKeyHash;
    /** Each pass builds its nodes anew. */
    public boolean inserting = true;

    /** One pass: the root content runs again from the top and builds a new tree. */
    public ComposeNode compose(Function2 content) {
        rootGroup.reset();
        groups.clear();
        groups.push(rootGroup);
        nodes.clear();
        root = new ComposeNode("Root");
        if (context != null) {
            android.content.res.Configuration configuration = context.getResources().getConfiguration();
            root.density = new DensityImpl(context.getResources().getDisplayMetrics().density, configuration.fontScale);
            root.layoutDirection = configuration.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        }
        nodes.push(root);
        groupEntered(rootGroup.hash);
        content.invoke(this, 0);
        return root;
    }

    public ComposeNode root() {
        return root;
    }

    protected void pushGroup(Object key) {
        Group group = groups.peek().child(key);
        groups.push(group);
        groupEntered(group.hash);
    }

    protected void popGroup() {
        if (groups.size() > 1) {
            groups.pop();
        }
        groupEntered(groups.peek().hash);
    }

    /** Called with the composite key hash of the group entered or returned to. */
    protected void groupEntered(long hash) {
        compoundKeyHash = hash;
    }

    protected Object readSlot() {
        Group group = groups.peek();
        group.lastSlot = group.slot++;
        if (group.lastSlot < group.slots.size()) {
            return group.slots.get(group.lastSlot);
        }
        group.slots.add(Empty);
        return Empty;
    }

    protected void writeSlot(Object value) {
        Group group = groups.peek();
        group.slots.set(group.lastSlot, value);
    }

    /** changed: whether value differs from the one this slot kept (equal or, byIdentity, the same); the slot then keeps it. */
    protected boolean changedSlot(Object value, boolean byIdentity) {
        Object old = readSlot();
        if (old == Empty || (byIdentity ? old != value : !Objects.equals(old, value))) {
            writeSlot(value);
            return true;
        }
        return false;
    }

    public void createNode(Function0 factory) {
        ComposeNode node = (ComposeNode) factory.invoke();
        nodes.peek().add(node);
        nodes.push(node);
    }

    /** The node that the last createNode made, for the node setters. */
    public ComposeNode currentNode() {
        return nodes.peek();
    }

    protected void popNode() {
        if (nodes.size() > 1) {
            nodes.pop();
        }
    }

    /** Adds a node of kind under the current one and makes it current, for the widgets. */
    public ComposeNode openNode(String kind) {
        ComposeNode node = nodes.peek().add(new ComposeNode(kind));
        nodes.push(node);
        return node;
    }

    public void closeNode() {
        popNode();
    }

    /** Adds a node of kind without children. */
    public ComposeNode addNode(String kind) {
        return nodes.peek().add(new ComposeNode(kind));
    }

    /** Asks the host for a new pass. */
    public void invalidate() {
        if (invalidation != null) {
            invalidation.run();
        }
    }

    // The runtime's readable names, over the machinery above.

    /** shouldExecute: every composable runs. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    public void startGroup(int key) {
        pushGroup(key);
    }

    /** Ends the group, and the node first when isNode. */
    public void endGroup(boolean isNode) {
        if (isNode) {
            popNode();
        }
        popGroup();
    }

    /**
     * Empty body, where the runtime moves past the rest of the group and keeps what the last pass
     * made.
     */
    public void skipToGroupEnd() {
    }

    public void startNode() {
        pushGroup("node");
    }

    /** Never reached while inserting. */
    public void useNode() {
    }

    /** Nothing provides locals to the node setters, so the map is empty. */
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return CompositionLocalMap.Companion.getEmpty();
    }

    public boolean changed(Object value) {
        return changedSlot(value, false);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        return changedSlot(value, true);
    }

    public Object rememberedValue() {
        return readSlot();
    }

    public void updateRememberedValue(Object value) {
        writeSlot(value);
    }

    /** The values that the providers around the current call give their locals. */
    final HashMap<CompositionLocal, Object> provided = new HashMap<>();

    /** CompositionLocalProvider: content reads value under local. */
    public void provide(CompositionLocal local, Object value, Function0 content) {
        boolean had = provided.containsKey(local);
        Object previous = provided.put(local, value);
        try {
            content.invoke();
        } finally {
            if (had) {
                provided.put(local, previous);
            } else {
                provided.remove(local);
            }
        }
    }

    public Object consume(CompositionLocal local) {
        return local.current(this);
    }

    public void startRestartGroup(int key) {
        pushGroup(key);
    }

    /** The scope that keeps the restart block of the group ended. */
    public RecomposeScopeImpl endRestartGroup() {
        // Always gives a scope, where the runtime gives null when the group read no state.
        popGroup();
        return new RecomposeScopeImpl(this);
    }

    public RecomposeScopeImpl getRecomposeScope() {
        // A new scope on each call, where the runtime gives the current group's own scope.
        return new RecomposeScopeImpl(this);
    }

    public void startReplaceGroup(int key) {
        pushGroup(key);
    }

    public void startReusableNode() {
        pushGroup("node");
    }

    /** end: endNode when isNode, else the replace group's end. */
    public void end(boolean isNode) {
        endGroup(isNode);
    }

    public void startReplaceableGroup(int key) {
        pushGroup(key);
    }

    public void startMovableGroup(int key, Object dataKey) {
        pushGroup(Arrays.asList(key, dataKey));
    }
}
