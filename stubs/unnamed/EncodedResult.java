package unnamed;

/** Stand-in: the Encoded that wraps a finished buffer's content (ByteEncoder's "Result", renamed so that it does not hide kotlin.Result from the package's Kotlin files). */
public final class EncodedResult implements Encoded {
    public final Object value;

    public EncodedResult(Object value) {
        this.value = value;
    }
}
