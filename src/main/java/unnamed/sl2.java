package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * TimelineItem's sheet content: the item's title, time and item, then one button per handler
 * ("Action 1" to "Action 25", in the order given), which calls its handler with the item and the
 * time (and nothing for further parameters); NONE in a place gets no button.
 */
public final class sl2 implements q01 {
    /** The handler of an edit whose value the sheet does not have: TimelineItem takes it in any place. */
    public static final None NONE = new None();

    public static final class None implements p01, q01, w01 {
        public Object invoke(Object item, Object time) { return Unit.INSTANCE; }
        public Object invoke(Object item, Object time, Object value) { return Unit.INSTANCE; }
        public Object invoke(Object item, Object time, Object value, Object more) { return Unit.INSTANCE; }
    }

    private final jy2 item;
    private final String title;
    private final long time;
    private final Object[] handlers;

    public sl2(jy2 item, String title, long time, Object... handlers) {
        this.item = item;
        this.title = title;
        this.time = time;
        this.handlers = handlers;
    }

    private Object call(Object handler) {
        if (handler instanceof Function4) {
            return ((Function4) handler).invoke(item, time, null, null);
        }
        if (handler instanceof Function3) {
            return ((Function3) handler).invoke(item, time, null);
        }
        return ((Function2) handler).invoke(item, time);
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.openNode("Column");
        c.addNode("Text").text = title;
        c.addNode("Text").text = String.valueOf(time);
        c.addNode("Text").text = String.valueOf(item);
        for (int index = 0; index < handlers.length; index++) {
            Object handler = handlers[index];
            if (handler == NONE) continue;
            ComposeNode button = c.openNode("TextButton");
            button.onClick = () -> {
                call(handler);
                return Unit.INSTANCE;
            };
            c.addNode("Text").text = "Action " + (index + 1);
            c.closeNode();
        }
        c.closeNode();
        return Unit.INSTANCE;
    }
}
