/*
 * A single-method interface that reports the factor as a float.
 */
package unnamed;

/** A scale factor. */
public interface Scale {
    float value();
}
