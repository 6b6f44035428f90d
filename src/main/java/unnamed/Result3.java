package unnamed;

import java.util.List;

/** A reload's result: the entries and whether more follow. */
public final class Result3 {
    public final List entries;
    public final boolean more;

    public Result3(List entries, boolean more) {
        this.entries = entries;
        this.more = more;
    }
}
