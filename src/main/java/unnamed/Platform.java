/*
 * Platform filter values for a setting's visibility.
 */
package unnamed;

/** The platforms a setting can be limited to; ALL shows it everywhere. */
public enum Platform {
    ALL,
    ANDROID
}
