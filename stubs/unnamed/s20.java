package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose ui's ComposeUiNode.Companion setters: b makes a node; f (measure policy)
 * names its kind; d (modifier) keeps the modifier and lets its elements put their callbacks on
 * the node; e (locals), g (key hash) and h (deactivation check) change nothing in the plain tree.
 */
public final class s20 {
    public static final Function0 b = () -> new ComposeNode("Layout");
    public static final Function2 f = (node, policy) -> {
        ((ComposeNode) node).kind = ((nr1) policy).kind;
        return Unit.INSTANCE;
    };
    public static final Function2 e = (node, locals) -> Unit.INSTANCE;
    public static final Function2 g = (node, hash) -> Unit.INSTANCE;
    public static final Function1 h = node -> Unit.INSTANCE;
    public static final Function2 d = (node, modifier) -> {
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
