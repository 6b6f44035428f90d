package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in: Compose foundation's FocusableNode, with what its focus change touches: the listener, the pin, the
 * coordinates, the interaction source, and counts of the bring-into-view requests, traversal notices and semantics
 * invalidations it made.
 */
public class FocusableElementNode {
    public boolean isAttached;
    public FocusChangeListener focusListener;
    public PinnableHandle pinnableContainer;
    public PinnableHandle pinnedHandle;
    public CoordinatesHolder layoutCoordinates;
    public InteractionSource interactionSource;
    public FocusInteraction focusInteraction;
    public CoroutineScope coroutineScope;
    public int bringIntoViewRequests;
    public int traversalNotices;
    public int semanticsInvalidations;

    public CoroutineScope getCoroutineScope() {
        return coroutineScope;
    }

    public void emitInteraction(InteractionSource source, Object interaction) {
        // The interaction is added to the list at once; Compose's focusable emits it to the
        // source's flow.
        source.interactions.add(interaction);
    }
}
