package unnamed;

/** Stand-in: savedstate's messages for a serializer used with an encoder or decoder that is not its own. */
public final class SerializationMessages {
    private SerializationMessages() {
    }

    public static String unsupportedDecoder(String serialName, Object decoder) {
        return "Cannot deserialize " + serialName + " with " + decoder.getClass().getSimpleName() + ": it works only with a Bundle decoder";
    }

    public static String unsupportedEncoder(String serialName, Object encoder) {
        return "Cannot serialize " + serialName + " with " + encoder.getClass().getSimpleName() + ": it works only with a Bundle encoder";
    }
}
