package unnamed;

/** Stand-in for emoji2's FontRequestEmojiCompatConfig (an EmojiCompat.Config): the metadata loader it holds. */
public final class FontRequestEmojiCompatConfig {
    public final FontRequestMetadataLoader loader;

    public FontRequestEmojiCompatConfig(FontRequestMetadataLoader loader) {
        this.loader = loader;
    }
}
