/*
 * A single-constant enum, so every format value is Av1Mp4.
 */
package unnamed;

/** The container and codec of an exported video; the app's settings default to Av1Mp4. */
public enum VideoFormat {
    Av1Mp4
}
