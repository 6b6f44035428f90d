package unnamed;

/** Stand-in for Compose ui-text's AnnotatedString.Annotation, the marker of annotation values. */
public interface Annotation {
}
