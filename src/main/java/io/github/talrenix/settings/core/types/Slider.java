/*
 * Never instantiated; the private constructor leaves only the class object.
 */
package io.github.talrenix.settings.core.types;

/** Row type of a setting whose value is a number within a range, in steps; metas name it by its KClass. */
public final class Slider {
    private Slider() {
    }
}
