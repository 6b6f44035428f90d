package unnamed;

/** Stand-in for Compose foundation's text context menu session: close dismisses the menu. */
public interface SinkScope {
    void close();
}
