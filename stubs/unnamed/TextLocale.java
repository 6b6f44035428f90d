package unnamed;

/** Stand-in for Compose ui-text's Locale: platformLocale is the platform locale. */
public final class TextLocale {
    public final java.util.Locale platformLocale;

    public TextLocale(java.util.Locale platformLocale) {
        this.platformLocale = platformLocale;
    }
}
