package unnamed;

import com.google.common.collect.ImmutableList;

/** Stand-in: Guava's empty ImmutableList under its R8 field name. */
public final class ImmutableSeq {
    public static final ImmutableList<Object> EMPTY = ImmutableList.of();

    private ImmutableSeq() {
    }
}
