package unnamed;

/** Stand-in for Compose ui's ComposeUiNode setter type (a Function2 of node and value). */
public interface NodeSetter extends kotlin.jvm.functions.Function2 {
}
