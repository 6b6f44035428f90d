/*
 * Replays a TimelineItemSheet call: it keeps the first five arguments by name and the rest as one
 * array, and invoke passes them all back with the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** TimelineItemSheet's restart lambda: the handlers in TimelineItemSheet's order, then the changed flags. */
public final class TimelineItemSheetRestart implements Function2 {
    private final SheetState sheetState;
    private final SheetItem item;
    private final String title;
    private final long time;
    private final Function0 onDismissRequest;
    /**
     * Holds the 25 handlers in TimelineItemSheet's order, then the changed flags as an Integer at
     * index 25.
     */
    private final Object[] rest;

    public TimelineItemSheetRestart(SheetState sheetState, SheetItem item, String title, long time, Function0 onDismissRequest, Object... handlersAndChanged) {
        this.sheetState = sheetState;
        this.item = item;
        this.title = title;
        this.time = time;
        this.onDismissRequest = onDismissRequest;
        this.rest = handlersAndChanged;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Object[] h = rest;
        // Each slot is cast to the arity its parameter needs, so an array that is shorter or in
        // another order fails with an index or cast exception. Bit 0 is set on the flags.
        MixedUtils.TimelineItemSheet(sheetState, item, title, time, onDismissRequest, (Function2) h[0], (Function2) h[1], (Function3) h[2], (Function3) h[3], (Function3) h[4], (Function2) h[5],
                (Function2) h[6], (Function2) h[7], (Function2) h[8], (Function2) h[9], (Function4) h[10], (Function2) h[11], (Function2) h[12], (Function2) h[13], (Function2) h[14], (Function2) h[15], (Function3) h[16],
                (Function2) h[17], (Function2) h[18], (Function3) h[19], (Function2) h[20], (Function2) h[21], (Function2) h[22], (Function3) h[23], (Function3) h[24], (Composer) composer, (Integer) h[25] | 1);
        return Unit.INSTANCE;
    }
}
