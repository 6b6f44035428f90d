package unnamed;

/** Stand-in: an R8 residue built and dropped while the media item is assembled. */
public final class ConfigBuilder {
    public ConfigBuilder(int kind) {
    }
}
