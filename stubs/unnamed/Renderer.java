package unnamed;

/** Stand-in: the text measurer's font resolver (Compose ui-text), known only as the type of ConfigHolder.renderer. */
public interface Renderer {
}
