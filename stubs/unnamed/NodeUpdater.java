package unnamed;

/** Stand-in for Compose ui's ComposeUiNode update block type (a Function1 of the node). */
public interface NodeUpdater extends kotlin.jvm.functions.Function1 {
}
