package unnamed;

/** Stand-in for Compose ui's ComposeUiNode constructor type (z30, a Function0). */
public interface NodeConstructor extends z30 {
}
