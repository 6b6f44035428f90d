/*
 * A plain enum of three constants, with ordinals 0, 1 and 2.
 */
package unnamed;

/** The kind of value a setting holds, as its meta tells the UI. */
public enum ValueType {
    INT,
    BOOLEAN,
    FLOAT
}
