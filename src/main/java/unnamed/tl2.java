package unnamed;

import kotlin.Unit;

/** TimelineItem's restart lambda: the handlers in TimelineItem's order, then the changed flags. */
public final class tl2 implements p01 {
    private final pb3 sheetState;
    private final jy2 item;
    private final String title;
    private final long time;
    private final zz0 onDismissRequest;
    private final Object[] rest;

    public tl2(pb3 sheetState, jy2 item, String title, long time, zz0 onDismissRequest, Object... handlersAndChanged) {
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
        MixedUtils.TimelineItem(sheetState, item, title, time, onDismissRequest, (p01) h[0], (p01) h[1], (q01) h[2], (q01) h[3], (q01) h[4], (p01) h[5],
                (p01) h[6], (p01) h[7], (p01) h[8], (p01) h[9], (w01) h[10], (p01) h[11], (p01) h[12], (p01) h[13], (p01) h[14], (p01) h[15], (q01) h[16],
                (p01) h[17], (p01) h[18], (q01) h[19], (p01) h[20], (p01) h[21], (p01) h[22], (q01) h[23], (q01) h[24], (i11) composer, (Integer) h[25] | 1);
        return Unit.INSTANCE;
    }
}
