package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;

/** Stand-in for an R8-merged holder: kotlin's Sequence.toList (d0). */
public final class z83 {
    public static List d0(Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
