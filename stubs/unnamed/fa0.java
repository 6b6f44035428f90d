package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for an R8-merged holder: Guava's Strings.lenientFormat (N, arguments first): each %s takes the next argument,
 * the rest go in brackets; and kotlinx.coroutines' stateIn (Y).
 */
public final class fa0 {
    public static String N(Object[] args, String template) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        int index = 0;
        while (index < args.length) {
            int at = template.indexOf("%s", from);
            if (at < 0) {
                break;
            }
            out.append(template, from, at).append(args[index++]);
            from = at + 2;
        }
        out.append(template.substring(from));
        if (index < args.length) {
            out.append(" [").append(args[index++]);
            while (index < args.length) {
                out.append(", ").append(args[index++]);
            }
            out.append(']');
        }
        return out.toString();
    }

    public static StateFlow Y(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }
}
