/*
 * Gathers what text is measured with. TimelineContent builds one for each ruler drawing from an
 * empty Renderer, with the ruler's DrawScope as density and left-to-right direction, so each
 * drawing measures with a new measurer.
 */
package unnamed;

/**
 * Compose ui-text's TextMeasurer: the default font resolver, density and layout direction text is measured with, and
 * a cache of the layouts it made.
 */
public final class TextMeasurer {
    public final Renderer fontFamilyResolver;
    public final Density density;
    public final LayoutDirection layoutDirection;
    public final SizedBuffer textLayoutCache;

    public TextMeasurer(Renderer fontFamilyResolver, Density density, LayoutDirection layoutDirection) {
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
        this.layoutDirection = layoutDirection;
        // Each measurer creates its own SizedBuffer(28). The buffer is never passed in.
        this.textLayoutCache = new SizedBuffer(28);
    }
}
