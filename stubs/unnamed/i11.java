package unnamed;

import java.util.Arrays;

/**
 * Stand-in: the Compose runtime's Composer under its short R8 names (the object that ComposeHost
 * creates; Composer and UiComposer are its supertypes). shouldExecute (V) answers true, so every
 * composable runs; changed reads and updates the group's slot as the real runtime does.
 */
public class i11 extends UiComposer {
    /** compositeKeyHash of the current group. */
    public long T;
    /** inserting: each pass builds its nodes anew. */
    public boolean S = true;

    @Override
    protected void groupEntered(long hash) {
        super.groupEntered(hash);
        T = hash;
    }

    /** startRestartGroup */
    public final void f0(int key) {
        pushGroup(key);
    }

    /** endRestartGroup */
    public final no2 u() {
        popGroup();
        return new no2(this);
    }

    /** shouldExecute(flags, parametersChanged) */
    public final boolean V(int flags, boolean parametersChanged) {
        return true;
    }

    /** skipToGroupEnd */
    public final void Y() {
    }

    /** rememberedValue */
    public final Object Q() {
        return readSlot();
    }

    /** updateRememberedValue */
    public final void n0(Object value) {
        writeSlot(value);
    }

    /** changed(Object) */
    public final boolean f(Object value) {
        return changedSlot(value, false);
    }

    /** changedInstance */
    public final boolean h(Object value) {
        return changedSlot(value, true);
    }

    /** changed(int) */
    public final boolean d(int value) {
        return f(value);
    }

    /** changed(long) */
    public final boolean e(long value) {
        return f(value);
    }

    /** changed(boolean) */
    public final boolean g(boolean value) {
        return f(value);
    }

    /** consume */
    public final Object j(CompositionLocal local) {
        return local.current(this);
    }

    /** currentCompositionLocalMap */
    public final ib2 l() {
        return ib2.EMPTY;
    }

    /** startReusableNode */
    public final void h0() {
        pushGroup("node");
    }

    /** createNode */
    public final void k(kotlin.jvm.functions.Function0 factory) {
        createNode(factory);
    }

    /** useNode: never reached while inserting. */
    public final void q0() {
    }

    /** end: endNode when isNode, else endReplaceGroup (or the movable group's end). */
    public final void q(boolean isNode) {
        if (isNode) {
            popNode();
        }
        popGroup();
    }

    /** startReplaceGroup */
    public final void e0(int key) {
        pushGroup(key);
    }

    /** startMovableGroup */
    public final void c0(int key, Object dataKey) {
        pushGroup(Arrays.asList(key, dataKey));
    }

    /** currentRecomposeScope */
    public final no2 B() {
        return new no2(this);
    }

    /** The node that the last createNode made, for the node setters. */
    public final ComposeNode node() {
        return currentNode();
    }
}
