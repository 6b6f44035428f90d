package unnamed;

import java.util.List;

/**
 * Stand-in for Compose ui-text's MultiParagraphIntrinsics: the width of a one-line text, each character
 * taken as 0.6 of the font size (in pixels: sp times the font scale and the density).
 */
public final class ParagraphIntrinsics {
    public final AnnotatedString text;
    public final float fontSizePx;

    public ParagraphIntrinsics(AnnotatedString text, TextStyleSpec style, List placeholders, Density density, Renderer fontResolver) {
        this.text = text;
        this.fontSizePx = style.fontSize * density.getFontScale() * density.getDensity();
    }

    public float getMaxIntrinsicWidth() {
        return text.length() * fontSizePx * 0.6f;
    }

    /** No fonts load late here. */
    public boolean hasStaleFonts() {
        return false;
    }
}
