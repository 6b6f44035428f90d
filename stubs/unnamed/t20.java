package unnamed;

/** Stand-in for Compose ui's ComposeUiNode (c is its Companion, the owner of the s20 setters). */
public final class t20 {
    public static final t20 c = new t20();
}
