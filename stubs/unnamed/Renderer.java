package unnamed;

/** Stand-in: the text measurer's font resolver (Compose ui-text), known only as the type of TextMeasurer.fontFamilyResolver. */
public interface Renderer {
}
