package unnamed;

/** Stand-in: a value built and dropped while the media item is assembled. */
public final class ConfigBuilder {
    public ConfigBuilder(int kind) {
    }
}
