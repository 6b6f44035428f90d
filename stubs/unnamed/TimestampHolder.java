package unnamed;

/** Stand-in for Compose ui-text's TextRange: the selection, packed (start in the high word, end in the low). */
public final class TimestampHolder {
    public final long packedValue;

    public TimestampHolder(long packedValue) {
        this.packedValue = packedValue;
    }
}
