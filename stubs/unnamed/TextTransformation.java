package unnamed;

/** Stand-in for Compose foundation's TextFieldSelectionManager; no member is called. */
public class TextTransformation {
}
