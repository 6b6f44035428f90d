package unnamed;

/** Stand-in for Compose ui-text's SpanStyle as text drawing reads it: no shadow, decoration or draw style, a colour foreground. */
public final class SpanStyleSpec {
    /** Compose's TextForegroundStyle of a colour: no brush; its alpha is the colour's. */
    public static final class Foreground {
        public BrushSpec getBrush() {
            return null;
        }

        /**
         * Always NaN here; Compose's colour foreground gives the colour's alpha.
         */
        public float getAlpha() {
            return Float.NaN;
        }
    }

    public final ShadowSpec shadow = null;
    public final DecorationSpec decoration = null;
    public final DrawStyleSpec drawStyle = null;
    public final Foreground foreground = new Foreground();
}
