package unnamed;

import com.google.common.collect.ImmutableList;

/** Stand-in: a holder of Guava's empty ImmutableList. */
public final class ImmutableSeq {
    public static final ImmutableList<Object> EMPTY = ImmutableList.of();

    private ImmutableSeq() {
    }
}
