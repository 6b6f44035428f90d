package unnamed;

/** Stand-in: Media3's ListenerSet event (a Consumer of one listener), bridged to java.util.function.Consumer. */
public interface ValueConsumer extends java.util.function.Consumer<Object> {
}
