package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose ui's ComposeUiNode; Companion is its companion object, whose node setters
 * are the static fields: Constructor makes a node; SetMeasurePolicy names its kind; SetModifier
 * keeps the modifier and lets its elements put their callbacks on the node;
 * SetResolvedCompositionLocals, SetCompositeKeyHash and ApplyOnDeactivatedNodeAssertion change
 * nothing in the plain tree.
 */
public final class ComposeUiNode {
    public static final ComposeUiNode Companion = new ComposeUiNode();
    public static final Function0 Constructor = () -> new ComposeNode("Layout");
    public static final Function2 SetMeasurePolicy = (node, policy) -> {
        ((ComposeNode) node).kind = ((MeasurePolicy) policy).kind;
        return Unit.INSTANCE;
    };
    public static final Function2 SetResolvedCompositionLocals = (node, locals) -> Unit.INSTANCE;
    public static final Function2 SetCompositeKeyHash = (node, hash) -> Unit.INSTANCE;
    public static final Function1 ApplyOnDeactivatedNodeAssertion = node -> Unit.INSTANCE;
    public static final Function2 SetModifier = (node, modifier) -> {
        ComposeNode target = (ComposeNode) node;
        target.modifier = (UiModifier) modifier;
        target.modifier.foldIn((Function2) (acc, element) -> {
            if (element instanceof ModifierElement) {
                ((ModifierElement) element).applyTo(target);
            }
            return acc;
        }, Unit.INSTANCE);
        return Unit.INSTANCE;
    };
}
