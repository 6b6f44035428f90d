package unnamed;

/** Stand-in for emoji2's EmojiCompat.Config: the metadata loader it holds. */
public final class sy0 {
    public final ry0 loader;

    public sy0(ry0 loader) {
        this.loader = loader;
    }
}
