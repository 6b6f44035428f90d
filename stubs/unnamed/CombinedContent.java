package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose ui's combined multi-content lambda: runs every content of the list in order. */
public final class CombinedContent implements Function2 {
    private final List contents;

    public CombinedContent(List contents) {
        this.contents = contents;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        for (Object content : contents) {
            ((Function2) content).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
