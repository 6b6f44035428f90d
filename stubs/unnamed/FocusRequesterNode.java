package unnamed;

/** Stand-in for Compose ui's FocusRequesterNode: the node of Modifier.focusRequester, holding its requester. */
public final class FocusRequesterNode extends ElementNode {
    public FocusRequestToken focusRequester;
}
