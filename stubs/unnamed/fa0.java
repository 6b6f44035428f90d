package unnamed;

/** Stand-in for Guava's Strings.lenientFormat (N, arguments first): each %s takes the next argument, the rest go in brackets. */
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
}
