/*
 * Carries an export resolution's type name and optional size to the surrogate serializer.
 */
package unnamed;

/**
 * The flat form of an export resolution for formats other than JSON: a type name, and the size for Custom.
 */
public final class ExportResolutionSurrogate {
    public static final ExportResolutionSurrogateCompanion Companion = new ExportResolutionSurrogateCompanion();
    public final String type;
    /**
     * Boxed Integers, so the size can be null.
     */
    public final Integer width;
    public final Integer height;

    public ExportResolutionSurrogate(String type, Integer width, Integer height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }
}
