package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: Compose foundation's MutableInteractionSource: the interactions emitted, in order. */
public final class InteractionSource {
    public final List<Object> interactions = new ArrayList<>();
}
