package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Compose ui's FocusRequester: the focus-requester nodes it drives. */
public final class FocusRequestToken {
    public final Set<ElementNode> requestNodes = new LinkedHashSet<>();
}
